/*
 * Drives two unrelated RecyclerView lists from one adapter, chosen by mode. Mode 0 shows previews
 * of an ArrayList of Attachment objects, and mode 1 shows settings rows from parallel arrays of
 * titles, subtitles and icons. The four untyped fields hold different objects per mode, so every
 * override casts them according to mode. In mode 0, getItemViewType asks the manager's factories
 * which one accepts an attachment and returns that factory's key. onCreateViewHolder maps the key
 * back to a factory and inflates the matching layout. In mode 1, rows use a settings layout and
 * are sized by isItemEnabled.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.daltatix.R;

import com.google.android.material.imageview.ShapeableImageView;

import io.getstream.chat.android.models.Attachment;
import io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal.AudioRecordPlayerView;

import java.util.ArrayList;
import java.util.Objects;

public final class AttachmentPreviewAdapter extends RecyclerView.Adapter implements AttachmentPreviewContract {
    /**
     * Set by the constructor and checked by every override: 0 is the attachment list from the
     * first constructor and 1 the settings list from the second. In each switch, mode 1 falls to
     * the default branch.
     */
    public final int mode;

        /**
         * Attachment mode: source holds the factory manager, subtitles the remove callback, icons
         * the click-listener object, and items an empty ArrayList of attachments. Only the manager
         * is null-checked.
         */
        public AttachmentPreviewAdapter(PreviewFactoryManager items, AttachmentCallback removeAttachmentCallback, FontFallback imagePreviewOptions) {
                    mode = 0;
            super();
            items.getClass();
            this.source = items;
            this.subtitles = removeAttachmentCallback;
            this.icons = imagePreviewOptions;
            this.items = new ArrayList();
        }


    /**
     * Returns false for every position, so onBindViewHolder gives every settings row zero-size
     * layout params.
     */
    public boolean isItemEnabled(final int position) {
        return false;
    }

    /**
     * Untyped slots whose contents depend on mode; the two constructors show what each holds.
     */
    public final Object source;
    public final Object subtitles;
    public final Object icons;
    public final Object items;

    /**
     * Settings mode: items holds the host used for inflation and row holders, source the titles,
     * and icons the drawables. subtitles is a fresh array as long as the titles, with every entry
     * null. icons must be at least as long as the titles, because onBindViewHolder indexes all
     * three arrays with the same position.
     */
    public AttachmentPreviewAdapter(SettingsHost settingsRenderer, String[] itemTitles, Drawable[] itemIcons) {
                
        mode = 1;
        super();
        this.items = settingsRenderer;
        this.source = itemTitles;
        this.subtitles = new String[itemTitles.length];
        this.icons = itemIcons;
        
    }



    @Override
    public final int getItemCount()
    {

        // Mode 1 counts titles, which fixes the positions later read from the subtitle and icon
        // arrays; any other mode counts the attachment list.
        switch (mode) {
            case 1:
                return ((String[]) source).length;
                default:
                return ((ArrayList) items).size();
        }
                    }
        @Override 
    public long getItemId(int position)
    {


        // Mode 1 uses the position itself as the item id; other modes keep the RecyclerView
        // default.
        switch (mode) {
            case 1:
                return (long) position;


        }return super.getItemId(position);
    }
        
        @Override 
    public int getItemViewType(int pos)
    {

        // Mode 0 only; other modes return the RecyclerView default type.
        switch (mode) {
            case 0:
                final PreviewFactoryManager manager = (PreviewFactoryManager) this.source;
                final Attachment item = (Attachment) ((ArrayList) this.items).get(pos);
                manager.getClass();
                item.getClass();
                final IntKeyedArray factories = manager.factories;
                final int size = factories.size();
                // Factories are tried in index order, and the first that accepts wins, so order
                // matters. Example: keys 10, 20 and 30 with kinds 0, 2 and 1, and an image
                // attachment. Kind 0 rejects it (not audio) and kind 2 rejects it (not a file).
                // Kind 1 accepts it, so 30 is returned. If the kind 1 factory came first, every
                // attachment would get its key.
                for (int i = 0; i < size; ++i) {
                    final AttachmentPreviewFactory factory = (AttachmentPreviewFactory) factories.valueAt(i);
                    final StreamLogger managerLogger = (StreamLogger) manager.logger.getValue();
                    managerLogger.getClass();
                    if (ErrorReporter3.isLoggable(LogPriority.WARN, managerLogger.validator)) {
                        Objects.toString(factory);
                    }
                    Boolean valueOf;
                    // The kind picks the test: 0 needs an audio recording, 2 a file, and any value
                    // other than 0, 1 or 2 an image or video.
                    switch (factory.kind) {
                        default: {
                            final StreamLogger factoryLogger = (StreamLogger) factory.logger.getValue();
                            factoryLogger.getClass();
                            if (ErrorReporter3.isLoggable(LogPriority.INFO, factoryLogger.validator)) {
                                AttachmentTypes.isImage(item);
                                AttachmentTypes.isVideo(item);
                                item.toString();
                            }
                            valueOf = (AttachmentTypes.isImage(item) || AttachmentTypes.isVideo(item));
                            break;
                        }
                        case 2: {
                            final StreamLogger factoryLogger = (StreamLogger) factory.logger.getValue();
                            factoryLogger.getClass();
                            if (ErrorReporter3.isLoggable(LogPriority.INFO, factoryLogger.validator)) {
                                FileAttachments.isFile(item);
                                item.toString();
                            }
                            valueOf =  FileAttachments.isFile(item);
                            break;
                        }
                        case 1: {
                            final StreamLogger factoryLogger = (StreamLogger) factory.logger.getValue();
                            factoryLogger.getClass();
                            if (ErrorReporter3.isLoggable(LogPriority.INFO, factoryLogger.validator)) {
                                AttachmentTypes.isAudioRecording(item);
                                item.toString();
                            }
                            // The unsupported-attachment factory accepts every attachment.
                            valueOf = true;
                            break;
                        }
                        case 0: {
                            final StreamLogger factoryLogger = (StreamLogger) factory.logger.getValue();
                            factoryLogger.getClass();
                            if (ErrorReporter3.isLoggable(LogPriority.INFO, factoryLogger.validator)) {
                                AttachmentTypes.isAudioRecording(item);
                                item.toString();
                            }
                            valueOf = AttachmentTypes.isAudioRecording(item);
                            break;
                        }

                    }
                    if (valueOf) {
                        final int viewType;
                        viewType = factories.keyAt(i);
                        return viewType;
                    }
                }
                // Reached when no factory accepts the attachment, including when there are no
                // factories. onCreateViewHolder finds no key 100 unless one was registered, so it
                // uses the default factory.
                return 100;
                default:
                return super.getItemViewType(pos);
                }
    }

        /**
         * Mode 0 inflates an attachment preview for the view type; every other mode inflates a
         * settings row. Inflation passes the parent for layout params but does not attach the
         * view, since RecyclerView adds it itself.
         */
        @Override 
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {

        switch (mode) {
            default:
                final LayoutInflater inflater = LayoutInflater.from(((SettingsHost) this.items).getContext());
                final int layout = R.layout.exo_styled_settings_list_item;
                final SettingViewHolder settingViewHolder = new SettingViewHolder((SettingsHost) this.items, inflater.inflate(layout, parent, false));
                return settingViewHolder;
            
            case 0:
                parent.getClass();
                final PreviewFactoryManager manager = (PreviewFactoryManager) this.source;
                final FontFallback imagePreviewClickListener = (FontFallback) this.icons;
                final AttachmentCallback removeAttachmentCallback = (AttachmentCallback) this.subtitles;
                manager.getClass();
                final IntKeyedArray factories = manager.factories;
                final Object fallback = manager.defaultFactory;
                factories.getClass();
                final int[] keys = factories.keys;


                // Binary search over the first count keys. A negative index means the view type is
                // not a key, and a slot holding the DELETED marker counts as absent. Both cases
                // fall back to the manager's default factory, so view type 100 from
                // getItemViewType normally lands there.
                final int index = ArraySearch.binarySearch(factories.count, viewType, keys);
                Object factory = fallback;
                if (index >= 0) {
                    final Object stored = factories.values[index];
                    if (stored != ContextHelpers.DELETED) {
                        factory = stored;
                    }
                }

                // missingId records which required child to name if a lookup fails. It starts at
                // the remove button id because a missing remove button in any branch below leaves
                // it unchanged.
                AttachmentPreviewViewHolder holder = null;
                int missingId = R.id.removeButton;
                parent.getClass();
            // The factory kind matches the one used in getItemViewType: 0 is the audio player
            // preview, 1 unsupported, 2 file, and any other kind media. Only the audio and media
            // holders also receive the remove callback.
            switch (((AttachmentPreviewFactory) factory).kind) {
                case 1: {
                    final Context context = parent.getContext();
                    context.getClass();
                    final View inflate = ContextHelpers.inflater(context).inflate(R.layout.stream_ui_unsupported_attachment_preview, parent, false);
                    final ConstraintLayout constraintLayout = (ConstraintLayout)inflate;
                    // Lookup order is icon, remove button, then title, and missingId is updated
                    // before each step whose failure would otherwise report the wrong id.
                    final ImageView imageView = (ImageView) ViewBindingUtils.findChildViewById(inflate, R.id.iconImageView);
                    if (imageView != null) {
                        final ImageButton imageButton = (ImageButton) ViewBindingUtils.findChildViewById(inflate, R.id.removeButton);
                        if (imageButton != null) {
                            missingId = R.id.titleImageView;
                            final TextView textView = (TextView) ViewBindingUtils.findChildViewById(inflate, R.id.titleImageView);
                            if (textView != null) {
                                final CompactBinding binding = new CompactBinding(constraintLayout, imageButton, textView, 14);
                                holder = new UnsupportedAttachmentHolder(binding, imagePreviewClickListener);
                                break;
                            }
                        }
                    }
                    else {
                        missingId = R.id.iconImageView;
                    }
                    final String s = "Missing required view with ID: ";
                    final String str = s + inflate.getResources().getResourceName(missingId);

                    // Reached only when a required child is absent; the message names that child
                    // by its resource name, and holder stays null.
                    CoroutineErrors.throwNullPointer(str);
                    break;

                }
                case 2: {
                    final Context context4 = parent.getContext();
                    context4.getClass();
                    final View inflate4 = ContextHelpers.inflater(context4).inflate(R.layout.stream_ui_file_attachment_preview, parent, false);
                    // pendingId moves to each view just before it is looked up, so an else branch
                    // can copy it into missingId. A missing remove button keeps the initial
                    // remove-button id.
                    int pendingId = R.id.fileNameTextView;
                    final TextView fileNameView = (TextView) ViewBindingUtils.findChildViewById(inflate4, R.id.fileNameTextView);
                    if (fileNameView != null) {
                        pendingId = R.id.fileSizeTextView;
                        final TextView fileSizeView = (TextView) ViewBindingUtils.findChildViewById(inflate4, R.id.fileSizeTextView);
                        if (fileSizeView != null) {
                            pendingId = R.id.fileThumbImageView;
                            final ImageView fileThumbView = (ImageView) ViewBindingUtils.findChildViewById(inflate4, R.id.fileThumbImageView);
                            if (fileThumbView != null) {
                                final ImageButton removeButton = (ImageButton) ViewBindingUtils.findChildViewById(inflate4, R.id.removeButton);
                                if (removeButton != null) {
                                    final FilePreviewBinding binding = new FilePreviewBinding((ConstraintLayout) inflate4, fileNameView, fileSizeView, fileThumbView, removeButton, 7);
                                    holder = new StandardPreviewViewHolder(binding, imagePreviewClickListener);
                                    break;
                                }
                            }
                            else {
                                missingId = pendingId;
                            }
                        }
                        else {
                            missingId = pendingId;
                        }
                    }
                    else {
                        missingId = pendingId;
                    }
                    final String s = "Missing required view with ID: ";
                    final String str = s + inflate4.getResources().getResourceName(missingId);

                    CoroutineErrors.throwNullPointer(str);
                    break;
                }
                

                case 0: {

                    final Context context3 = parent.getContext();
                    context3.getClass();
                    final View inflate3 = ContextHelpers.inflater(context3).inflate(R.layout.stream_ui_audio_record_player_preview, parent, false);
                    // A missing player view sets missingId to it; a missing remove button keeps
                    // the initial id.
                    final AudioRecordPlayerView audioRecordPlayerView = (AudioRecordPlayerView) ViewBindingUtils.findChildViewById(inflate3, R.id.playerView);
                    if (audioRecordPlayerView != null) {
                        final ImageButton imageButton2 = (ImageButton) ViewBindingUtils.findChildViewById(inflate3, R.id.removeButton);
                        if (imageButton2 != null) {
                            final CompactBinding binding = new CompactBinding((FrameLayout)inflate3, audioRecordPlayerView, imageButton2, 13);
                            holder = new AudioRecordPreviewHolder(binding, imagePreviewClickListener, removeAttachmentCallback);
                            break;
                        }
                    }
                    else {
                        missingId = R.id.playerView;
                    }
                    final String s = "Missing required view with ID: ";
                    final String str2 = s + inflate3.getResources().getResourceName(missingId);
                    
                    CoroutineErrors.throwNullPointer(str2);
                    break;

                }
                default: {
                    final Context context2 = parent.getContext();
                    context2.getClass();
                    final View inflate2 = ContextHelpers.inflater(context2).inflate(R.layout.stream_ui_media_attachment_preview, parent, false);

                    // Order is play card, play icon, remove button, then thumbnail. The first two
                    // failures copy pendingId, a missing remove button keeps the initial id, and
                    // the thumbnail id is set just before its lookup.
                    int pendingId = R.id.playIconCardView;
                    final CardView cardView2 = (CardView) ViewBindingUtils.findChildViewById(inflate2, R.id.playIconCardView);
                    if (cardView2 != null) {
                        pendingId = R.id.playIconImageView;
                        final ImageView imageView2 = (ImageView) ViewBindingUtils.findChildViewById(inflate2, R.id.playIconImageView);
                        if (imageView2 != null) {
                            final ImageButton imageButton3 = (ImageButton) ViewBindingUtils.findChildViewById(inflate2, R.id.removeButton);
                            if (imageButton3 != null) {
                                missingId = R.id.thumbImageView;
                                final ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindingUtils.findChildViewById(inflate2, R.id.thumbImageView);
                                if (shapeableImageView != null) {
                                    final MediaPreviewBinding binding = new MediaPreviewBinding((ConstraintLayout)inflate2, cardView2, imageView2, imageButton3, shapeableImageView, 8);
                                    holder = new StandardPreviewViewHolder(imagePreviewClickListener, removeAttachmentCallback, binding);
                                    break;
                                }
                            }
                        }
                        else {
                            missingId = pendingId;
                        }
                    }
                    else {
                        missingId = pendingId;
                    }
                    final String s = "Missing required view with ID: ";
                    final String str = s + inflate2.getResources().getResourceName(missingId);
                    
                    CoroutineErrors.throwNullPointer(str);
                    break;

                }
            }

                // Non-null only when every required child of the chosen layout was found.
                return holder;

        }
    }


        @Override 
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position)
    {

        switch (mode) {
            case 0:
                final AttachmentPreviewViewHolder attachmentPreviewViewHolder = (AttachmentPreviewViewHolder) viewHolder;
                attachmentPreviewViewHolder.getClass();
                // Binds the attachment at this position; the holder was created for the view type
                // computed from that same attachment.
                attachmentPreviewViewHolder.bind((Attachment) ((ArrayList) this.items).get(position));
                break;

            default:
                final SettingViewHolder settingViewHolder = (SettingViewHolder) viewHolder;

                if (this.isItemEnabled(position)) {
                    // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height; 0 by 0 hides the
                    // row while it keeps its position and id.
                    settingViewHolder.itemView.setLayoutParams(new ItemLayoutParams(-1, -2));
                }
                else {
                    settingViewHolder.itemView.setLayoutParams(new ItemLayoutParams(0, 0));
                }
                settingViewHolder.titleView.setText((CharSequence) ((String[]) this.source)[position]);
                final String subtitle = ((String[]) this.subtitles)[position];
                // A null subtitle hides its view (8 is View.GONE).
                if (subtitle == null) {
                    settingViewHolder.subtitleView.setVisibility(8);
                }
                else {
                    settingViewHolder.subtitleView.setText((CharSequence) subtitle);
                }
                final Drawable icon = ((Drawable[]) this.icons)[position];
        

                // A null drawable hides the icon view the same way.
                if (icon == null) {

                    settingViewHolder.iconView.setVisibility(8);
                }
                else {
                    settingViewHolder.iconView.setImageDrawable(icon);
                }
                return;
        }
    }
        @Override 
        public void onViewDetachedFromWindow(final RecyclerView.ViewHolder holder) {
            // In mode 0 the holder is unbound after the default detach work, releasing what it
            // bound to its attachment; other modes only run the default.
            switch (this.mode) {
                default: {
                    super.onViewDetachedFromWindow(holder);
                    break;
                }
                case 0: {
                    final AttachmentPreviewViewHolder attachmentPreviewViewHolder = (AttachmentPreviewViewHolder) holder;
                    attachmentPreviewViewHolder.getClass();
                    super.onViewDetachedFromWindow(attachmentPreviewViewHolder);
                    attachmentPreviewViewHolder.unbind();
                    break;
                }
            }
        }
        
}
