/*
 * Drives the support chat screen: it draws the message log from a Conversation in its arguments,
 * lets the user pick an image, copies and compresses it into the cache directory, and passes it to
 * SupportChatViewModel for upload. The fragment and view model call each other: onCreateView
 * stores the fragment in viewModel.fragment, and the view model calls back into
 * conversationPopulater, onAttachmentUploaded and sendMessageError when requests end. requesterId
 * from the arguments decides which messages count as incoming. The static storage permission
 * helper touches no fragment state.
 */
package com.ralmetra.android.ui.support;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.legacy.app.ActivityCompat;

import com.ralmetra.android.R;
import com.ralmetra.android.dagger.components.FragmentComponent;
import com.ralmetra.android.databinding.FragmentSupportChatBinding;
import com.ralmetra.android.models.Conversation;
import com.ralmetra.android.ui.base.LegacyBaseFragment;
import com.ralmetra.android.ui.base.LegacyBaseViewModel;
import com.ralmetra.android.utilities.SupportChatUtil;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

import javax.inject.Inject;

import org.threeten.bp.format.TextStyle;

public class SupportChatFragment extends LegacyBaseFragment {

    /**
     * Request code sent with both the settings intent and the runtime permission request, so the
     * result callbacks can tell this request apart.
     */
    private static final int REQUEST_STORAGE_PERMISSION = 100;
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Read from EXTRA_REQUESTER_ID; a message is incoming when its sender id differs from this,
     * and conversationPopulater does nothing while it is null.
     */
    private String requesterId;

    @Inject
    public SupportChatViewModel viewModel;

    private LinearLayout chatLog;
    private ScrollView chatLogScroll;
    private TextView ticketCreationDate;
    private RelativeLayout imageContentLayout;
    /**
     * Set by attachmentSelected; onAttachmentUploaded draws the uploaded message only once this is
     * non-null.
     */
    private Uri uploadedImageUri;

    private ImageButton sendButton;

    private EditText editText;

    private ImageButton attachmentButton;

    private ActivityResultLauncher<PickVisualMediaRequest> pickMedia;

    private ActivityResultLauncher<Intent> galleryLauncher;

    /**
     * Builds message rows into chatLog; it is created in onCreateView, so it is null until the
     * view exists.
     */
    private SupportChatUtil chatUtil;

    /**
     * The flag makes onViewCreated show the already-open dialog, and requesterId splits incoming
     * from outgoing messages.
     */
    public static SupportChatFragment newInstance(Conversation conversation, boolean conversationAlreadyOpen, String requesterId) {
        var fragment = new SupportChatFragment();
        var args = new Bundle();
        args.putSerializable("EXTRA_CONVERSATION", conversation);
        args.putBoolean("EXTRA_CONVERSATION_ALREADY_EXISTS", conversationAlreadyOpen);
        args.putString("EXTRA_REQUESTER_ID", requesterId);
        fragment.setArguments(args);
        return fragment;
    }

    public static SupportChatFragment newInstance() {
        return new SupportChatFragment();
    }

    @Override
    public LegacyBaseViewModel getViewModel() {
        return this.viewModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        var view = inflater.inflate(R.layout.fragment_support_chat, container, false);
        FragmentSupportChatBinding binding = DataBindingUtil.bind(view);
        binding.setViewModel(viewModel);

        viewModel.onViewCreated(this);

        // The view model's request callbacks reach the fragment through this reference, so it must
        // be set before any request can finish.
        viewModel.fragment = this;

        chatUtil = new SupportChatUtil(requireContext());

        chatLog = view.findViewById(R.id.chat_log);

        ticketCreationDate = view.findViewById(R.id.ticketCreationDate);

        chatLogScroll = view.findViewById(R.id.chat_log_scrollview);

        sendButton = view.findViewById(R.id.support_chat_send_button);

        attachmentButton = view.findViewById(R.id.support_attachment_button);

        editText = view.findViewById(R.id.support_chat_edit_text);

        imageContentLayout = view.findViewById(R.id.support_chat_image_content_view);

        var cancelButton = view.findViewById(R.id.support_chat_image_cancel_button);
        cancelButton.setOnClickListener(view1 -> {
            imageContentLayout.setVisibility(View.GONE);
        });

        // Runs on every layout pass, and the hidden height is the root height minus the visible
        // frame: a 2400 px root with a visible frame from 0 to 1500 gives 900, which passes the
        // check and scrolls to the newest message.
        view.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            view.getWindowVisibleDisplayFrame(r);
            int screenHeight = view.getRootView().getHeight();
            int keypadHeight = screenHeight - (r.bottom - r.top);

            // Check if keyboard is shown
            if (keypadHeight > 500) {
                chatLogScroll.fullScroll(View.FOCUS_DOWN);
            }
        });


        requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        setupToolbar(view);

        var bundle = getArguments();
        if (bundle != null) {

            this.requesterId = bundle.getString("EXTRA_REQUESTER_ID");

            // The conversation was stored as a Serializable, so it is cast back here; a missing
            // entry gives null and nothing is drawn.
            var conversation = (Conversation) bundle.getSerializable("EXTRA_CONVERSATION");

            if (conversation != null) {
                // The header uses the first message's timestamp as short weekday, short month, day
                // of month and year in US English; with no messages the header keeps its layout
                // text.
                if (!conversation.getMessages().isEmpty()) {
                    var firstMessageDate = conversation.getMessages().get(0).getTimestamp();
                    var dateToShow = firstMessageDate.getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.US) + ", " +
                            firstMessageDate.getMonth().getDisplayName(TextStyle.SHORT, Locale.US) + " " + firstMessageDate.getDayOfMonth() + ", " + firstMessageDate.getYear();
                    ticketCreationDate.setText(dateToShow);
                }

                conversationPopulater(conversation);
            }
        }

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null && bundle.getBoolean("EXTRA_CONVERSATION_ALREADY_EXISTS")) {
            showReuseConversationDialog();
        }

        pickMedia = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), uri -> {
            // Callback is invoked after the user selects a media item or closes the
            // photo picker.
            if (uri != null) {
                Log.d("PhotoPicker", "Selected URI: " + uri);
                handleImageSelector(uri, getActivity());
            } else {
                Log.d("PhotoPicker", "No media selected");
            }
        });

        galleryLauncher =
                registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent intent = result.getData();

                        handleImageSelector(intent.getData(), getActivity());
                    }
                });

    }


    /**
     * Copies the picked content to a cache file, compresses it with Compressor and starts the
     * upload through attachmentSelected; a null uri or an IOException from copying or compressing
     * ends in a toast, and no upload starts.
     */
    private void handleImageSelector(Uri uri, Activity activity) {
        if (uri != null) {
            try {
                File tempFile = copyUriToFile(requireContext(), uri);

                var builder = new Compressor(activity);

                File compressedFile = builder.compressToFile(tempFile);

                this.attachmentSelected(compressedFile);

            } catch (IOException e) {
                e.printStackTrace();

                Toast.makeText(activity, "Image Compression error.", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(activity, "No image selected.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Streams the content behind uri into a new cache file named temp_image_ plus the current
     * millisecond time and .jpg, whatever the real format is.
     */
    private File copyUriToFile(Context context, Uri uri) throws IOException {
        ContentResolver contentResolver = context.getContentResolver();

        String fileName = "temp_image_" + System.currentTimeMillis() + ".jpg";
        File file = new File(context.getCacheDir(), fileName);

        // Try-with-resources closes both streams even when reading or writing throws, and the
        // IOException then reaches the caller.
        try (
                InputStream inputStream = contentResolver.openInputStream(uri);
                FileOutputStream outputStream = new FileOutputStream(file)) {
            // Writes only the bytes each read returned: 2500 bytes read in full chunks go out as
            // 1024, 1024 and 452 before read returns -1.
            byte[] buffer = new byte[1024];
            int bytesRead;
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, bytesRead);
            }
        }

        return file;
    }


    /**
     * Draws every message, sets the activity title and may lock the input; the view model calls it
     * again with the conversation returned after a send. It does nothing while requesterId is
     * null.
     */
    public void conversationPopulater(Conversation conversation) {


        if (this.requesterId != null) {
            viewModel.setConverationId(conversation.getConversationId());

            if (conversation.getHasUnreadMessages()) {
                viewModel.sendReadMessage();
            }

            // Each addNewMessage also updates the view model's last fetched id, so after the loop
            // it holds the id of the last message in list order.
            for (Conversation.Message message : conversation.getMessages()) {
                addNewMessage(message, !this.requesterId.equals(message.getSender().getSenderId()));
            }

            String title = conversation.getTitle();

            if (title == null || title.isEmpty()) {
                if (!conversation.getMessages().isEmpty()) {
                    title = conversation.getMessages().get(0).getText();
                } else {
                    title = getString(R.string.support);
                }
            }

            requireActivity().setTitle(title);

            // Status id 2 disables the text field and both buttons, greys the field and sets its
            // hint to the conversation_closed string.
            if (conversation.getStatus().getStatusId() == 2) {
                editText.setEnabled(false);

                editText.setHint(requireContext().getString(R.string.conversation_closed));

                editText.setBackgroundColor(Color.LTGRAY);

                sendButton.setEnabled(false);

                attachmentButton.setEnabled(false);
            }

            // Posted 100 ms later so the scroll runs after the new rows are laid out and the log's
            // full height is known.
            chatLogScroll.postDelayed(() -> chatLogScroll.fullScroll(ScrollView.FOCUS_DOWN), 100);
        }
    }

    /**
     * Records the drawn message's id as the last fetched one, which the view model sends with the
     * next message or attachment.
     */
    public void addNewMessage(Conversation.Message message, Boolean incoming) {

        chatUtil.addNewMessage(message, incoming, chatLog, chatLogScroll, imageContentLayout);

        viewModel.setLastFetchedMessageId(message.getMessageId());
    }

    public void addAttachment() {
        pickMedia.launch(new PickVisualMediaRequest.Builder()
                .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                .build());
    }

    /**
     * The OK listener is empty because clicking a dialog button already dismisses the dialog.
     */
    public void showReuseConversationDialog() {
        AlertDialog dialog = new AlertDialog.Builder(getContext()).create();

        dialog.setTitle(getString(R.string.ticket_already_open));

        dialog.setMessage(getString(R.string.ticket_already_open_content));

        dialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.ok), (dialog1, which) -> {

        });

        dialog.show();
    }

    /**
     * Returns true only when storage access is already granted. On API 30 and later a missing
     * all-files access opens its settings screen for this package; earlier versions request read
     * and write when write is missing. Either request returns false at once, and the outcome
     * arrives later through the activity's result callbacks.
     */
    public static boolean verifyStoragePermissions(Activity activity) {
        // Check if we have storage permission
        if (Build.VERSION.SDK_INT >= 30) {
            if (!Environment.isExternalStorageManager()) {
                Intent getpermission = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                getpermission.setData(Uri.parse("package:" + activity.getPackageName()));
                activity.startActivityForResult(getpermission, REQUEST_STORAGE_PERMISSION);

                return false;
            }
        } else {
            String[] PERMISSIONS_STORAGE = {
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE};
            int permission = ContextCompat.checkSelfPermission(activity, (Manifest.permission.WRITE_EXTERNAL_STORAGE));
            if (permission != PackageManager.PERMISSION_GRANTED) {
                // We don't have permission so prompt the user
                ActivityCompat.requestPermissions(
                        activity,
                        PERMISSIONS_STORAGE,
                        REQUEST_STORAGE_PERMISSION
                );

                return false;
            }
        }
        return true;
    }

    public void attachmentSelected(File imageToUpload) {
        uploadedImageUri = Uri.fromFile(imageToUpload);
        viewModel.uploadAttachment(imageToUpload);
    }

    /**
     * The message from the upload is drawn as outgoing, with the fragment's root view as the last
     * argument.
     */
    public void onAttachmentUploaded(Conversation.Message message) {
        if (uploadedImageUri != null) {
            chatUtil.addNewMessage(message, false, chatLog, chatLogScroll, getView());
        }
    }

    /**
     * Turns sendLoading off before the dialog so the loading state does not remain after a failed
     * send or upload.
     */
    public void sendMessageError() {
        viewModel.setSendLoading(false);

        var dialog = new AlertDialog.Builder(getContext()).create();
        dialog.setTitle("Error sending message");
        dialog.setMessage("There was an error sending your message. Please try again.");
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }
        );

        dialog.show();
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.injectSupportChatFragment(this);
    }

}
