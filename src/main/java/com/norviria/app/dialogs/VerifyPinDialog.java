/*
 * Declares an empty DialogFragment subclass that adds no behaviour of its own.
 */
package com.norviria.app.dialogs;

import androidx.fragment.app.DialogFragment;

public class VerifyPinDialog extends DialogFragment {
}
