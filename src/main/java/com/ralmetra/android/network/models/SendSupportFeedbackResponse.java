/*
 * Has no fields, so parsing a reply into it keeps no data.
 */
package com.ralmetra.android.network.models;

public class SendSupportFeedbackResponse {
}
