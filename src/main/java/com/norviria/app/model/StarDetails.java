package com.norviria.app.model;

public class StarDetails {


}
