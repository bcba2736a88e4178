/*
 * Builds and shows AlertDialogs on a given Context: OK-only messages, dialogs whose buttons open
 * HomeActivity either plainly or with GO_TO_TAB set to SUPPORT, and a custom layout with an icon
 * chosen by an int code. Each method creates and shows its dialog at once and keeps no state. The
 * lockout alert delegates to the dashboard-or-support dialog with fixed strings.
 */
package com.ralmetra.android.utilities;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.ralmetra.android.R;
import com.ralmetra.android.ui.home.HomeActivity;

public class CalvovioAlerts {
    /**
     * Icon codes accepted by displayAlertWithImage; any other value leaves the layout's image view
     * unchanged.
     */
    public static final int PIN_ICON = 1;
    public static final int LAST_6_DIGITS_OF_CARD_ICON = 2;
    public static final int EXPIRATION_DATE_ICON = 3;


    public static void showInvalidPassportAlert(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Not cancelable, so the OK button is the only way to close the dialog.
        builder.setCancelable(false);
        builder.setTitle(R.string.calvovio_expired_passport_title);
        builder.setMessage(R.string.calvovio_expired_passport_message);

        // The listener does nothing; pressing the button only closes the dialog.
        builder.setNegativeButton(R.string.ok, (dialog, which) -> {
        });
        builder.create().show();
    }

    public static void showInvalidPassportAlertForCashPickup(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(false);
        builder.setTitle(R.string.calvovio_expired_passport_title);
        builder.setMessage(R.string.calvovio_expired_passport_cash_pickup_message);

        builder.setNegativeButton(R.string.ok, (dialog, which) -> {
        });
        builder.create().show();
    }

    // Offers two options: back to the dashboard or contact support.
    public static void displayGenericAlertWithSupportOrDashboardOption(Context context, String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Cancelable, so back or an outside tap closes it without starting either screen.
        builder.setCancelable(true);
        builder.setTitle(title);
        builder.setMessage(message);

        builder.setNegativeButton(R.string.generic_alert_back_to_dashboard, (dialog, which) -> {
            if (context != null) {
                // Opens HomeActivity without extras, unlike the support button below.
                Intent intent = new Intent(context, HomeActivity.class);
                context.startActivity(intent);
            }
        });

        builder.setPositiveButton(R.string.contact_support_button, (dialog, which) -> {
            if (context != null) {
                Intent intent = new Intent(context, HomeActivity.class);
                // This extra is the only difference between the two buttons; both start
                // HomeActivity.
                intent.putExtra("GO_TO_TAB", "SUPPORT");
                context.startActivity(intent);
            }
        });

        builder.create().show();
    }

    public static void displayLockedOutFromPINAttemptsAlert(Context context) {
        // Resolves the lockout strings here so the shared dialog only needs plain title and
        // message text.
        String title = context.getResources().getString(R.string.pincheck_locked_out_alert_title);
        String message = context.getResources().getString(R.string.pincheck_locked_out_alert_message);
        CalvovioAlerts.displayGenericAlertWithSupportOrDashboardOption(context, title, message);
    }

    /**
     * Overload without a title; otherwise the same non-cancelable OK dialog as the three-argument
     * version.
     */
    public static void displayGenericAlert(Context context, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(false);
        builder.setMessage(message);

        builder.setNegativeButton(R.string.ok, (dialog, which) -> {
        });
        builder.create().show();
    }

    public static void displayGenericAlert(Context context, String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(false);
        builder.setTitle(title);
        builder.setMessage(message);

        builder.setNegativeButton(R.string.ok, (dialog, which) -> {
        });
        builder.create().show();
    }

    public static void displayContactSupportButton(Context context, String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // The support button is the only button, so being cancelable is what lets the user leave
        // without opening support.
        builder.setCancelable(true);
        builder.setTitle(title);
        builder.setMessage(message);

        builder.setPositiveButton(R.string.contact_support_button, (dialog, which) -> {
            if (context != null) {
                Intent intent = new Intent(context, HomeActivity.class);
                intent.putExtra("GO_TO_TAB", "SUPPORT");
                context.startActivity(intent);
            }
        });

        builder.create().show();
    }

    public static void displayAlertWithImage(Context context, String title, String message, int typeOfIconToShow) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(false);

        builder.setNegativeButton(R.string.ok, (dialog, which) -> {
        });

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent because the builder attaches it as the dialog's view below.
        LinearLayout alertView = (LinearLayout) inflater.inflate(R.layout.view_calvovio_alert_with_image, null);

        ImageView icon = alertView.findViewById(R.id.alert_image);
        switch (typeOfIconToShow) {
            case PIN_ICON:
                // Each case picks a fixed drawable for the code; the default case sets nothing.
                icon.setImageDrawable(context.getResources().getDrawable(R.drawable.pin_icon));
                break;
            case LAST_6_DIGITS_OF_CARD_ICON:
                icon.setImageDrawable(context.getResources().getDrawable(R.drawable.last_6_digits_icon));
                break;
            case EXPIRATION_DATE_ICON:
                icon.setImageDrawable(context.getResources().getDrawable(R.drawable.expiration_date_icon));
                break;
            default:
                break;
        }

        TextView alertTitle = alertView.findViewById(R.id.alert_title);
        alertTitle.setText(title);

        TextView alertMessage = alertView.findViewById(R.id.alert_message);
        alertMessage.setText(message);

        // Title and message live in the custom view, so the builder's own title and message are
        // left unset.
        builder.setView(alertView);
        builder.create().show();
    }

}
