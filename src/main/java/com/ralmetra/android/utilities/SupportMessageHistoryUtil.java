/*
 * Builds the rows of a support conversation list, one row per Conversation, appended to a
 * LinearLayout the caller supplies. addMessageHistory lays out each row from left to right: the
 * other party's avatar, the status and title, the date of the last message, and an arrow. It then
 * adds a 1 px divider beneath the row. Unread conversations get a white background and their own
 * title layout. The two visibility helpers show or hide the empty-list text on an activity.
 */
package com.ralmetra.android.utilities;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralmetra.android.R;
import com.ralmetra.android.models.Conversation;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

public class SupportMessageHistoryUtil {
    private final Context context;

    public SupportMessageHistoryUtil(Context context) {
        this.context = context;
    }
    /**
     * Expects a conversation with at least one message, since the date is read from the last one
     * and an empty list makes get(-1) throw. Weights split the row: image 2, title 3, date 3, with
     * the 90 px arrow outside the weights. On a 1080 px row the weighted parts share about 990 px
     * as roughly 247, 371 and 371. Returns the row after it and its divider are already in
     * parentLayout.
     */
    public LinearLayout addMessageHistory(Conversation message, LinearLayout parentLayout, String userId){

        LinearLayout newIndiData = new LinearLayout(this.context);
        newIndiData.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        newIndiData.setPadding(0,50,0,50);

        newIndiData.addView(addImage(getLastMessageReceivedImageUrl(message.getMessages(), userId)));
        newIndiData.addView(addTitleAndStatus(message));
        newIndiData.addView(addDate(message.getMessages().get((message.getMessages().size() - 1)).getTimestamp()));
        newIndiData.addView(addArrow());
        if(message.getHasUnreadMessages()) {
            newIndiData.setBackgroundColor(this.context.getResources().getColor(R.color.white));
        }
        parentLayout.addView(newIndiData);
        parentLayout.addView(addLine());
        return newIndiData;
    }
    /**
     * Scans every message and keeps the icon of the last one whose sender id differs from id; for
     * senders [agent A, user, agent B] it returns agent B's icon. Returns "" when every message
     * came from id or the list is empty.
     */
    public String getLastMessageReceivedImageUrl(List<Conversation.Message> contentList, String id) {
        String messageIconData = "";
        for(Conversation.Message mes : contentList){
            if(!mes.getSender().getSenderId().equals(id)){
                messageIconData = mes.getSender().getIcon();
            }
        }
        return messageIconData;
    }
    /**
     * Stacks a status line (icon, then name) above the title. Status id 1 uses the open circle, 2
     * the closed circle, and any other id leaves the icon empty. setMaxHeight and setMaxWidth only
     * take effect with adjustViewBounds on, which caps the drawable at 30 px.
     */
    private LinearLayout addTitleAndStatus(Conversation title) {
        LinearLayout linear = new LinearLayout(this.context);

        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(  0, LinearLayout.LayoutParams.WRAP_CONTENT, 3);
        linear.setOrientation(LinearLayout.VERTICAL);
        linear.setLayoutParams(linearParams);
        TextView titleView;
        if(title.getHasUnreadMessages()) {
            titleView = (TextView) LayoutInflater.from(this.context).inflate(   R.layout.item_support_history_title_unread_messages_textview, null);
            titleView.setText(title.getTitle());
        }
        else {
            titleView = (TextView) LayoutInflater.from(this.context).inflate(  R.layout.item_support_history_title_textview, null);
            titleView.setText(title.getTitle());
        }

        LinearLayout statusLinear = new LinearLayout(this.context);
        statusLinear.setOrientation(LinearLayout.HORIZONTAL);

        TextView statusView = (TextView) LayoutInflater.from(this.context).inflate(  R.layout.item_support_status_textview, null);
        statusView.setText(title.getStatus().getName());

        ImageView statusIcon = new ImageView(this.context);
        LinearLayout.LayoutParams statusIconParams = new LinearLayout.LayoutParams(   LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        statusIconParams.gravity = Gravity.CENTER;
        statusIcon.setLayoutParams(statusIconParams);

        if(title.getStatus().getStatusId() == 1){
            Drawable drawable = this.context.getResources().getDrawable(R.drawable.support_status_circle_open);
            statusIcon.setImageDrawable(drawable);
        }
        else if (title.getStatus().getStatusId() == 2){
            Drawable drawable = this.context.getResources().getDrawable(R.drawable.support_status_circle_closed);
            statusIcon.setImageDrawable(drawable);
        }
        statusIcon.setMaxHeight(30);
        statusIcon.setMaxWidth(30);
        statusIcon.setAdjustViewBounds(true);

        statusLinear.addView(statusIcon);
        statusLinear.addView(statusView);
        linear.addView(statusLinear);
        linear.addView(titleView);
        linear.setPadding(30, 0, 0, 0);
        return linear;
    }
    /**
     * The date label takes weight 3 and the full row height, and the 50 px end padding keeps it
     * away from the arrow.
     */
    private TextView addDate(ZonedDateTime data) {
        TextView newBottomLine = (TextView) LayoutInflater.from(this.context).inflate(  R.layout.item_support_history_date, null);
        newBottomLine.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 3));

        newBottomLine.setText(this.dateFormatter(data));
        newBottomLine.setPadding(0,0,50, 0);
        return newBottomLine;
    }
    /**
     * Formats as abbreviated month and two-digit day in the device's default zone, e.g. 5 March
     * becomes "Mar 05" in an English locale. The zone conversion can shift the day: 23:30 UTC is
     * already the next day in a zone two hours east.
     */
    public String dateFormatter(ZonedDateTime dateInput){
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("MMM dd").withZone(ZoneId.systemDefault());
        ZoneId zoneId = ZoneId.systemDefault();

        formatter.withZone(zoneId);

        return formatter.format(dateInput);

    }
    private ImageView addArrow() {
        ImageView newImageView = new ImageView(this.context);
        Drawable newImage = this.context.getResources().getDrawable(R.drawable.right_arrow_icon);
        LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(90, 90);
        layoutParam.gravity = Gravity.CENTER_VERTICAL;
        newImageView.setLayoutParams(layoutParam);
        newImageView.setPadding(0, 0, 60, 0);
        newImageView.setImageDrawable(newImage);
        return newImageView;
    }
    /**
     * Wraps a 125 px circular avatar in a weight-2 container aligned right. It sets the default
     * icon, then starts ImageDownloaderUtil on the same view with url, which is "" when
     * getLastMessageReceivedImageUrl found no other sender.
     */
    private LinearLayout addImage(String url) {
        LinearLayout newLinearLayout = new LinearLayout(this.context);
        newLinearLayout.setGravity(Gravity.RIGHT);
        newLinearLayout.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 2));
        CircleImageView newImageView = new CircleImageView(this.context);
        Drawable newImage = this.context.getResources().getDrawable(R.drawable.message_history_icon);
        newImageView.setImageDrawable(newImage);
        new ImageDownloaderUtil(newImageView, null, this.context).execute(url);

        LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(125, 125);
        layoutParam.setMargins(0, 0, 50, 0);
        layoutParam.gravity = Gravity.CENTER;
        newImageView.setLayoutParams(layoutParam);
        newLinearLayout.addView(newImageView);
        return newLinearLayout;

    }
    /**
     * One pixel high, full width and black; addMessageHistory places one under each row.
     */
    private LinearLayout addLine() {
        LinearLayout newBottomLine = new LinearLayout(this.context);
        newBottomLine.setBackgroundColor(this.context.getResources().getColor(R.color.black));
        newBottomLine.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
        return newBottomLine;
    }
    /**
     * Does nothing if the activity's layout has no view with this id; notEmptyMessageHistory below
     * works the same way but sets GONE.
     */
    public void emptyMessageHistory(final Activity activity){
        TextView emptyMessageHistoryView = activity.findViewById(R.id.support_empty_message_history_text);
        if(emptyMessageHistoryView != null)
        {
            emptyMessageHistoryView.setVisibility(View.VISIBLE);
        }
    }
    public void notEmptyMessageHistory(final Activity activity){
        TextView emptyMessageHistoryView = activity.findViewById(R.id.support_empty_message_history_text);
        if(emptyMessageHistoryView != null)
        {
            emptyMessageHistoryView.setVisibility(View.GONE);
        }
    }
}
