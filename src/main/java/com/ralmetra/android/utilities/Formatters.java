/*
 * Static helpers that turn amounts, dates, account numbers and field labels into display text.
 * Currency text comes from one shared NumberFormat in the device locale, whose currency
 * setCurrencyCode switches for every caller. The plain-number helpers instead round with
 * BigDecimal to the currency's default number of fraction digits. Dates use four shared
 * SimpleDateFormat patterns, and the session's American-date preference picks between them. The
 * New York variant shifts the instant so that a device-zone formatter shows New York wall-clock
 * time.
 */
package com.ralmetra.android.utilities;

import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.models.FieldValidation;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Currency;
import java.util.Date;
import java.util.TimeZone;

public abstract class Formatters {

    /**
     * Starts as euros in the device locale; every later setCurrencyCode call replaces the currency
     * on this one shared instance.
     */
    public static NumberFormat CURRENCY_FORMATTER = getCurrencyInstance("EUR");

    public static void setCurrencyCode(String currencyCode) {
        CURRENCY_FORMATTER.setCurrency(Currency.getInstance(currencyCode));
    }

    public static NumberFormat getCurrencyInstance(String currencyCode) {
        NumberFormat instance = NumberFormat.getCurrencyInstance();
        instance.setCurrency(Currency.getInstance(currencyCode));
        return instance;
    }

    /**
     * new BigDecimal(double) keeps the exact binary value, so 2.675 with "USD" is really 2.67499…
     * and HALF_UP gives "2.67", while 1234.5 with "JPY" (0 digits) gives "1235".
     */
    public static String formatCurrencyAsNumber(double amount, String currencyCode) {
        Currency currency = Currency.getInstance(currencyCode);
        return new BigDecimal(amount).setScale(currency.getDefaultFractionDigits(), RoundingMode.HALF_UP).toString();
    }

    /**
     * Same rounding as above, but an unknown code is logged and falls back to String.valueOf, so
     * 10.5 with "ABC" yields "10.5 ABC".
     */
    public static String formatCurrencyAsNumberWithCode(double amount, String currencyCode) {
        String stringAmount;
        try {
            Currency currency = Currency.getInstance(currencyCode);
            stringAmount = new BigDecimal(amount).setScale(currency.getDefaultFractionDigits(), RoundingMode.HALF_UP).toString();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            stringAmount = String.valueOf(amount);
        }
        return String.format("%s %s", stringAmount, currencyCode);
    }

    public static String formatCurrencyWithSuffix(double amount, String currencyCode) {
        // The formatter already adds its own currency symbol, so the result shows the symbol and
        // then the code.
        return String.format("%s %s", CURRENCY_FORMATTER.format(amount), currencyCode);
    }

    public static String formatDateForTodaysDate(Date date, SessionManager sessionManager) {
        // Only the date without the weekday follows the "Today, " prefix.
        return String.format("Today, %1$s", getDateFormatter(sessionManager).format(date));
    }

    /**
     * SimpleDateFormat keeps mutable state, so these shared instances belong to one thread at a
     * time.
     */
    private static DateFormat AMERICAN_DATE_FORMATTER_WITH_DAY = new SimpleDateFormat("EEEE, MMMM d, yyyy");
    private static DateFormat AMERICAN_DATE_FORMATTER = new SimpleDateFormat("MMMM d, yyyy");
    private static DateFormat EUROPEAN_DATE_FORMATTER_WITH_DAY = new SimpleDateFormat("EEEE, d MMMM, yyyy");
    private static DateFormat EUROPEAN_DATE_FORMATTER = new SimpleDateFormat("d MMMM, yyyy");

    public static DateFormat getDayDateFormatter(SessionManager sessionManager) {
        return sessionManager.prefersAmericanDate() ? AMERICAN_DATE_FORMATTER_WITH_DAY : EUROPEAN_DATE_FORMATTER_WITH_DAY;
    }

    public static DateFormat getDateFormatter(SessionManager sessionManager) {
        return sessionManager.prefersAmericanDate() ? AMERICAN_DATE_FORMATTER : EUROPEAN_DATE_FORMATTER;
    }

    public static String formatDateForEST(Date date, SessionManager sessionManager) {
        // This zone follows daylight saving, so the offset is UTC-5 or UTC-4 depending on the
        // instant.
        TimeZone timeZoneEST = TimeZone.getTimeZone("America/New_York");
        return getDayDateFormatter(sessionManager).format(Formatters.shiftTimeZone(date, timeZoneEST));
    }

    /**
     * Copies the wall-clock fields read in the output zone into a calendar in the device's zone, so
     * that the device's formatters show the date and time of the output zone.
     */
    private static Date shiftTimeZone(Date date, TimeZone outTimeZone) {
        Calendar in = Calendar.getInstance();
        in.setTime(date);
        // Setting the zone after the time keeps the instant and recomputes the fields in New York
        // time: with the device on UTC, 03:00 UTC reads as 22:00 on the previous day.
        in.setTimeZone(outTimeZone);
        Calendar out = Calendar.getInstance();
        int fields[] = new int[]{Calendar.YEAR,
                Calendar.MONTH,
                Calendar.DAY_OF_MONTH,
                Calendar.HOUR_OF_DAY,
                Calendar.MINUTE,
                Calendar.SECOND,
                Calendar.MILLISECOND};
        // Copying every field down to the millisecond overwrites all of the current time that
        // Calendar.getInstance put into out.
        for (int field : fields) {
            out.set(field, in.get(field));
        }
        return out.getTime();
    }

    /**
     * "12345678" gives "5678"; null or fewer than four characters gives "".
     */
    public static String accountLastDigits(String account) {
        if (account != null && account.length() >= 4) {
            return account.substring(account.length() - 4);
        }
        return "";
    }

    public static String formatFieldLabel(FieldValidation field) {
        if (field != null) {
            return field.getFieldLabelForDisplay();
        }
        return "";
    }

}
