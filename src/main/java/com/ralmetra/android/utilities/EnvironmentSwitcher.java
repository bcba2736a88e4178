/*
 * Switches the app's environment through the injected EnvironmentManager when a view is clicked
 * inside a dialog. The Environment to switch to is carried in the view's tag, and the dialog is
 * dismissed afterwards.
 */
package com.ralmetra.android.utilities;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import com.ralmetra.android.environment.Environment;
import com.ralmetra.android.environment.EnvironmentManager;

import javax.inject.Inject;

public class EnvironmentSwitcher {
    private final EnvironmentManager environmentManager;

    @Inject
    public EnvironmentSwitcher(EnvironmentManager environmentManager) {
        this.environmentManager = environmentManager;
    }

    public void show(final Activity context) {
    }

    /**
     * The view's tag must hold an Environment; any other non-null tag throws ClassCastException
     * before the switch. The dialog is dismissed only after switchTo returns.
     */
    private void onEnvironmentClick(AlertDialog dialog, View v) {
        Environment environment = (Environment) v.getTag();
        environmentManager.switchTo(environment);
        dialog.dismiss();
    }

    /**
     * Holds an int button id together with the Environment it is paired with.
     */
    private static class EnvironmentMapping {
        final int buttonId;
        final Environment environment;

        public EnvironmentMapping(int buttonId, Environment environment) {
            this.buttonId = buttonId;
            this.environment = environment;
        }
    }
}
