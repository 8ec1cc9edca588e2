package com.norviria.app.model;

public class ZingLoginData {


}
