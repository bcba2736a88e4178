/*
 * Builds the view trees for one support chat thread and appends them to a LinearLayout the caller
 * supplies. addNewMessage is the entry point. For each message it picks a text bubble, a tappable
 * attachment preview or a static upload card, and pairs it with an avatar. It mirrors the layout
 * by the side flag, then adds a timestamp row and scrolls the ScrollView to the bottom. The side
 * flag true selects the layouts named for received messages and left alignment, and false selects
 * the sent ones on the right. The only state kept between calls is the Context and one
 * ContextualDatePresenter used for every timestamp.
 */
package com.ralmetra.android.utilities;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ralmetra.android.R;
import com.ralmetra.android.models.Conversation;
import com.ralmetra.android.time.ContextualDatePresenter;
import com.ralmetra.android.ui.core.graphics.drawable.TextDrawable;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Objects;

import org.threeten.bp.ZonedDateTime;

public class SupportChatUtil {
    private final Context context;
    /**
     * Created once per instance from the context's resources and reused by dateFormatter for every
     * message.
     */
    private final ContextualDatePresenter datePresenter;

    public SupportChatUtil(Context context) {
        this.context = context;
        this.datePresenter = new ContextualDatePresenter(context.getResources());
    }
    /**
     * Inflates one of four bubble layouts chosen by side and hasAttachment, sets the text and caps
     * the width at 73% of the full screen width in pixels. The two attachment variants get
     * explicit WRAP_CONTENT LinearLayout params because they sit under a preview inside a vertical
     * LinearLayout. The plain variants are inflated with a null root, which drops the layout's own
     * root params, so they take the defaults their parent assigns on addView.
     */
    public TextView createMessage(String textList, Boolean side, Boolean hasAttachment) {
        TextView newTextView = null;
        if(side){
            if(hasAttachment){
                newTextView = (TextView) LayoutInflater.from(this.context).inflate(   R.layout.view_support_chat_message_textview_received_with_attachment, null);
                newTextView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            }
            else{
                newTextView = (TextView) LayoutInflater.from(this.context).inflate(   R.layout.view_support_chat_message_textview_received, null);
            }

        }
        else{
            if(hasAttachment){
                newTextView = (TextView) LayoutInflater.from(this.context).inflate(  R.layout.view_support_chat_message_textview_sent_with_attachment, null);
                newTextView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            }
            else{
                newTextView = (TextView) LayoutInflater.from(this.context).inflate(   R.layout.view_support_chat_message_textview_sent, null);
            }
        }
        newTextView.setText(textList);
        // Uses the system display metrics, so the cap is a fraction of the whole screen rather
        // than of the parent view; e.g. a 1080 px wide screen gives (int)(1080 * 0.73) = 788 px.
        double width2 = Resources.getSystem().getDisplayMetrics().widthPixels;
        width2 = width2 * 0.73;
        int w = (int) width2;
        newTextView.setMaxWidth(w);
        return newTextView;
    }
    /**
     * Inflates the one shared timestamp layout for either side; its horizontal placement comes
     * from the container addNewMessage puts it in. The 30 px bottom padding separates it from the
     * next message row.
     */
    public TextView createTimeStamp(String timeStamp, Boolean side) {
        TextView newTextView =  (TextView) LayoutInflater.from(this.context).inflate(   R.layout.item_support_chat_timestamp_textview, null);
        newTextView.setText(timeStamp);
        newTextView.setPadding(0,0,0,30);
        return newTextView;
    }
    /**
     * Builds a name label aligned left for side true and right otherwise, with 10 dp of top
     * padding converted to pixels through getDpPadding.
     */
    public TextView createNameHeader(String nameList, Boolean side) {
        TextView newTextView = new TextView(this.context);
        //setting user name
        newTextView.setText(nameList);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(  ViewGroup.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        //aligning user name according to left and right side
        if(side){
            layoutParams.gravity = Gravity.LEFT;
        }
        else{
            layoutParams.gravity = Gravity.RIGHT;
        }
        newTextView.setPadding( 0,getDpPadding(10), 0, 0);
        newTextView.setLayoutParams(layoutParams);
        return newTextView;
    }

    /**
     * Returns a 120x120 px avatar pinned to the top of its row. For side true it is a circular
     * view that gets a default icon and then starts ImageDownloaderUtil on that view with iconUrl.
     * Otherwise it is a round TextDrawable of the initials, and no download is started. The 40 px
     * outer margin and 15 px inner padding are mirrored so the avatar sits toward the screen edge
     * on its own side.
     */
    public ImageView createUserImage(String initials, String iconUrl, Boolean side) {
        LinearLayout.LayoutParams userLayoutParams = new LinearLayout.LayoutParams(120, 120);
        //aligning user image to the top
       userLayoutParams.gravity = Gravity.TOP;
        if(side){
            CircleImageView  userImage = new CircleImageView(this.context);
            Drawable icon = this.context.getResources().getDrawable(R.drawable.message_history_icon);
            userImage.setImageDrawable(icon);
            new ImageDownloaderUtil(userImage, null, this.context).execute(iconUrl);
            userImage.setPadding(0, 0, 15, 10);
            userLayoutParams.setMargins(40, 0, 0, 30);
            userImage.setLayoutParams(userLayoutParams);
            return userImage;
        }
        else{
            android.widget.ImageView userImage = new android.widget.ImageView(this.context);
            TextDrawable drawable = TextDrawable.builder().buildRound(initials, this.context.getResources().getColor(R.color.beluga_extra_white));
            userImage.setPadding(15,0, 0, 10);
            userLayoutParams.setMargins(0,0,40, 30);
            userImage.setImageDrawable(drawable);
            userImage.setLayoutParams(userLayoutParams);
            return userImage;
        }
    }
    /**
     * Needs a message with a sender, a timestamp and text, and view must hold the image viewer ids
     * read by addImageMessage. Each call appends two children to parent in this order: a
     * full-width message row, then a separate timestamp row.
     */
    public void addNewMessage(final Conversation.Message message, Boolean side, final LinearLayout parent, final ScrollView scrollView, final View view){
        RelativeLayout relative = new  RelativeLayout(context);
        // The outer RelativeLayout spans the parent's width so that, for side false, the inner row
        // can be pushed to the right edge with ALIGN_PARENT_RIGHT.
        RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        relative.setLayoutParams(rl);
        LinearLayout ll = new LinearLayout(context);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        if(!side){
            lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        }
        ll.setLayoutParams(lp);


        LinearLayout bundle = new LinearLayout(context);
        bundle.setOrientation(LinearLayout.VERTICAL);
        LinearLayout timestampBundle = new LinearLayout(context);
        LinearLayout.LayoutParams timestampBundleParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        timestampBundle.setLayoutParams(timestampBundleParams);
        // The 120 px side margin equals the avatar width from createUserImage, so the timestamp
        // lines up under the bubble rather than under the avatar; the negative top padding pulls
        // it up toward the bubble.
        if(side){
            timestampBundleParams.setMargins(120, 0, 0, 0);
            timestampBundle.setGravity(Gravity.START);
        }
        else{
            timestampBundleParams.setMargins(0, 0, 120, 0);
            timestampBundle.setGravity(Gravity.END);
        }

        timestampBundle.setPadding(0, -10, 0, 20);

        String timestampString = dateFormatter(message.getTimestamp());

        timestampBundle.addView(createTimeStamp(timestampString,side));
        // Only the first attachment is considered, and only when its URL is non-empty; a message
        // with an empty list or a blank first URL falls through to a plain text bubble.
        if(message.getAttachments() != null && message.getAttachments().size() > 0 && !message.getAttachments().get(0).getUrl().equals("")) {
            // Received attachments get a tappable preview via addImageMessage; sent attachments
            // get only the static card from addPlaceholderImage, and the file is never loaded.
            if(side){
                bundle.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                bundle.addView(addImageMessage(message, true, parent, scrollView, view, message.getAttachments().get(0).getType()));
            }
            else {
                bundle.addView(addPlaceholderImage(message.getAttachments().get(0), false, parent, scrollView));
            }

        }
        else{
            // Wraps the plain bubble so it gets the same 40 px bottom margin that the attachment
            // containers set on themselves.
            LinearLayout bullithBullith = new LinearLayout(context);
            bullithBullith.setOrientation(LinearLayout.VERTICAL);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0,0,0,40);
            bullithBullith.setLayoutParams(layoutParams);
            bullithBullith.addView(createMessage(message.getText(), side, false));
            bundle.addView(bullithBullith);
        }

        // Both the initials and the icon URL are computed for every message, but createUserImage
        // uses only the URL for side true and only the initials for side false.
        ImageView userImage = createUserImage(getInitials(message.getSender().getName()), message.getSender().getIcon(), side);
       ll.setGravity(Gravity.TOP);
        // The child order decides which side the avatar lands on: avatar then bubble for received
        // messages, bubble then avatar for sent ones.
        if(side){
            ll.addView(userImage);
            ll.addView(bundle);
        }
        else{
            ll.addView(bundle);
            ll.addView(userImage);
        }

        relative.addView(ll);
        parent.addView(relative);
        parent.addView(timestampBundle);
        // Posting defers the scroll until after the views just added have been measured and laid
        // out, so fullScroll reaches the new bottom rather than the old one.
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.fullScroll(View.FOCUS_DOWN);
            }
        });

    }

    /**
     * Calls resetContext on the shared presenter before every timestampStringFrom call, both on
     * the single instance made in the constructor.
     */
    public String dateFormatter(ZonedDateTime dateInput){
        datePresenter.resetContext();
       return  datePresenter.timestampStringFrom(dateInput);
    }

    /**
     * Converts dp to pixels by the display density and truncates; e.g. 10 dp at density 2.75 gives
     * (int) 27.5 = 27 px.
     */
    public int getDpPadding(int padding){
        final float scale = this.context.getResources().getDisplayMetrics().density;
        int padding_in_px = (int) (padding * scale);
        return padding_in_px;
    }
    /**
     * Takes the first character plus the character after each space, so "Mary Ann Lee" gives
     * "MAL". The length check stops a trailing space from reading past the end ("Ann " gives "A"),
     * and an empty name gives an empty string. Two spaces in a row append the second space itself,
     * so "A  B" gives "A B".
     */
    private String getInitials(String name)
    {
        StringBuilder initials =  new StringBuilder();
        if(!Objects.equals(name, ""))
        {
            initials.append(name.charAt(0));
            for(int x = 0; x< name.length(); x++)
            {
                if(name.charAt(x) == ' ' && name.length() > (x+1))
                initials.append(name.charAt((x+1)));
            }
        }
        return  initials.toString();
    }

    /**
     * Builds a vertical card 68% of the screen width (734 px on a 1080 px screen): a 300x300 px
     * preview area on top and an attachment-styled text bubble below. imageType sets the preview's
     * look and tap action. IMAGE opens the shared viewer in view, PDF launches an outside app, and
     * null leaves the preview blank and not tappable. msg must have at least one attachment, since
     * both click handlers read index 0.
     */
    public LinearLayout addImageMessage(final Conversation.Message msg, final Boolean side, final LinearLayout parent, ScrollView scrollView, View view, Conversation.Message.Attachment.Type imageType){
        LinearLayout linear = new LinearLayout(this.context);
        linear.setOrientation(LinearLayout.VERTICAL);
        double width = Resources.getSystem().getDisplayMetrics().widthPixels;
        width = width * 0.68;
        int w = (int) width;
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(w, LinearLayout.LayoutParams.WRAP_CONTENT);

        linearParams.setMargins(0,0,0,40);
        linear.setLayoutParams(linearParams);

        // Looked up by fixed ids in view, so every message built with the same view drives the
        // same viewer, and each tap replaces whatever it showed before.
        final RelativeLayout imageViewContentParent = view.findViewById(R.id.support_chat_image_content_view);

        RelativeLayout relativeLayout = new RelativeLayout(this.context);
        RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(300, 300);
        relativeParams.setMargins(0,0,0,20);
        relativeLayout.setLayoutParams(relativeParams);


        final ImageView imageViewFocused;
        final ProgressBar imageViewFocusedProgressBar;

        if(side){
            imageViewFocused = view.findViewById(R.id.support_chat_image_view);
            imageViewFocusedProgressBar = view.findViewById(R.id.support_chat_image_view_loader);
        }
        else{
            imageViewFocused = view.findViewById(R.id.support_chat_image_view);
            imageViewFocusedProgressBar = view.findViewById(R.id.support_chat_image_view_loader);
        }

        final ImageView imageView = new ImageView(this.context);
        LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(193, 300);

        if(side){
            imageParams.gravity = Gravity.LEFT;
        }
        else{
            imageParams.gravity = Gravity.RIGHT;
        }
        imageView.setLayoutParams(imageParams);

        relativeLayout.addView(imageView);

        final ProgressBar pb = new ProgressBar(this.context);
        RelativeLayout.LayoutParams pbParams = new RelativeLayout.LayoutParams(100, 100);
        pbParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        pb.setLayoutParams(pbParams);
        relativeLayout.addView(pb);
        pb.setVisibility(View.GONE);

        if(imageType != null){
            switch(imageType){
                case IMAGE:
                    imageView.setImageDrawable(this.context.getResources().getDrawable(R.drawable.support_chat_image_placeholder));
                    relativeLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Clears the old drawable and shows the loader and viewer container
                            // before the download starts, so the previous image is not shown while
                            // the new URL loads.
                            imageViewFocused.setImageDrawable(null);
                            imageViewFocusedProgressBar.setVisibility(View.VISIBLE);
                            imageViewContentParent.setVisibility(View.VISIBLE);

                            new ImageDownloaderUtil(imageViewFocused, imageViewFocusedProgressBar,context).execute(msg.getAttachments().get(0).getUrl());
                        }
                    });
                    break;
                case PDF:
                    imageView.setImageDrawable(this.context.getResources().getDrawable(R.drawable.support_chat_pdf_placeholder));
                    relativeLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens the attachment URL through a chooser; FLAG_ACTIVITY_NEW_TASK
                            // lets startActivity work when context is not an Activity.
                            Intent webIntent = new Intent(Intent.ACTION_VIEW);
                            webIntent.setDataAndType(Uri.parse(msg.getAttachments().get(0).getUrl()), "text/html");
                            Intent pdfIntent = Intent.createChooser(webIntent, "Open PDF with:");
                            pdfIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(pdfIntent);
                        }
                    });
                    break;
            }
        }
        linear.addView(relativeLayout);

        linear.addView(this.createMessage(msg.getText(), side, true));
        return linear;
    }

    /**
     * Builds a horizontal card on the sent-message background: a 150 px placeholder icon with 30
     * px padding beside a title and a subtitle with fixed English text. The attachment itself is
     * never loaded or shown.
     */
    public LinearLayout addPlaceholderImage(final Conversation.Message.Attachment attachment, final Boolean side, LinearLayout parent, ScrollView scrollView){
        LinearLayout linear = new LinearLayout(this.context);
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearParams.setMargins(0,0,0,40);

        linear.setLayoutParams(linearParams);
        linear.setOrientation(LinearLayout.HORIZONTAL);
        linear.setBackground(this.context.getResources().getDrawable(R.drawable.chat_message_sent_background));
        linear.setPadding(50,50,50,50);

        final ImageView imageView = new ImageView(this.context);
        imageView.setPadding(30, 30, 30, 30);
        LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(150, 150);
        imageParams.gravity = Gravity.CENTER_VERTICAL;
        imageView.setLayoutParams(imageParams);
        imageView.setAdjustViewBounds(true);

        imageView.setImageDrawable(this.context.getResources().getDrawable(R.drawable.support_chat_attachment_placeholder));
        linear.addView(imageView);

        LinearLayout textLinear = new LinearLayout(this.context);
        textLinear.setOrientation(LinearLayout.VERTICAL);
        textLinear.setGravity(Gravity.CENTER_VERTICAL);

        TextView textViewTitle = (TextView) LayoutInflater.from(this.context).inflate(   R.layout.view_support_chat_placeholder_pic_title_textview, null);
        textViewTitle.setText("Upload Successful");


        TextView textViewSub = (TextView) LayoutInflater.from(this.context).inflate(   R.layout.view_support_chat_placeholder_pic_subtitle_textview, null);
        textViewSub.setText("Image hidden for your security");
        textViewSub.setPadding( 0,0,30, 0);
        textLinear.addView(textViewTitle);
        textLinear.addView(textViewSub);

        linear.addView(textLinear);
        return linear;

    }
}
