// Stand-in for material-dialogs 0.9 (its AAR is pre-AndroidX and can't be used here): which button was pressed.
package com.afollestad.materialdialogs;

public enum DialogAction {
    POSITIVE, NEUTRAL, NEGATIVE
}
