/*
 * Shows a preview of one pending chat attachment in one of two layouts. Which constructor builds
 * the holder picks the layout: a file row with title, icon and size, or a media tile with a
 * rounded image. The constructors store the binding and a tagged logger and wire the remove button
 * to the preview listener. The media constructor also applies the style's corner radius, icon and
 * container settings, once. bind then branches on the same kind, stores the attachment in a field
 * and fills the views.
 */
package unnamed;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.daltatix.R;

import com.google.android.material.imageview.ShapeableImageView;

import io.getstream.chat.android.models.Attachment;

import java.io.File;

public final class AttachmentPreviewViewHolder extends BaseViewHolder {
    /**
     * Replaced on every bind; null until the first bind.
     */
    public Attachment attachment;
    /**
     * 0 for the file layout and 1 for the media layout; bind casts binding according to this
     * value, so the two must stay in step.
     */
    public final int kind;
    public final BindingBase binding;
    /**
     * Resolved lazily; bind reads its threshold to decide whether the verbose block runs.
     */
    public final LazyValue2 logger;

    /**
     * File-layout holder; the remove button's dispatcher receives the listener and this holder.
     */
    public AttachmentPreviewViewHolder(FilePreviewBinding bindingView, FontFallback previewListener) {
        super((ConstraintLayout)bindingView.root);
        this.kind = 0;
        this.binding = bindingView;
        this.logger = StringUtils.taggedLogger(this, "AttachFilePreviewHolder");

        ((ImageButton)bindingView.removeButton).setOnClickListener(new ClickDispatcher3(1, previewListener, this));
    }

    /**
     * Media-layout holder; the corner radius is read from a dimension resource through the view's
     * context, and the remove button uses a different dispatcher code than the file layout does.
     */
    public AttachmentPreviewViewHolder(FontFallback previewListener, AttachmentStyle attachmentStyle, AttachmentBinding bindingView) {
        super((ConstraintLayout)bindingView.root);
        this.kind = 1;
        this.binding = bindingView;
        this.logger = StringUtils.taggedLogger(this,  "AttachMediaPreviewHolder");
        float attachmentRadius = ResourceUtils.getDimension(context, R.dimen.stream_ui_selected_attachment_corner_radius);

        // Rounded corners of the same radius on all four sides
        ShapeAppearanceModel shapeModel = new ShapeAppearanceModel(0);
        shapeModel.topLeftCorner = new CornerTreatment();
        shapeModel.topRightCorner = new CornerTreatment();
        shapeModel.bottomRightCorner = new CornerTreatment();
        shapeModel.bottomLeftCorner = new CornerTreatment();
        shapeModel.topLeftCornerSize = new CornerSize(attachmentRadius);
        shapeModel.topRightCornerSize = new CornerSize(attachmentRadius);
        shapeModel.bottomRightCornerSize = new CornerSize(attachmentRadius);
        shapeModel.bottomLeftCornerSize = new CornerSize(attachmentRadius);
        shapeModel.topEdge = new EdgeTreatment(0, false);
        shapeModel.rightEdge = new EdgeTreatment(0, false);
        shapeModel.bottomEdge = new EdgeTreatment(0, false);
        shapeModel.leftEdge = new EdgeTreatment(0, false);
        ((ShapeableImageView)bindingView.image).setShapeAppearanceModel(shapeModel);

        ((ImageButton)bindingView.removeButton)
                .setOnClickListener(
                        new ClickDispatcher3(5, previewListener, this)
                );

        ((ImageView)bindingView.icon)
                .setImageDrawable(FieldSquarer.tinted(attachmentStyle.iconDrawable, attachmentStyle.iconTint));

        ((ImageView)bindingView.icon).setPaddingRelative(
                attachmentStyle.iconPaddingStart, attachmentStyle.iconPaddingTop,
                attachmentStyle.iconPaddingEnd, attachmentStyle.iconPaddingBottom
        );

        // Container styling comes from attachmentStyle; elevation and radius are always applied.
        CardView attachedFileContainer = (CardView)bindingView.container;

        Number backgroundColor = attachmentStyle.containerBackgroundColor;
        // A null background color leaves the card's existing background unchanged.
        if (backgroundColor != null) {
            attachedFileContainer.setCardBackgroundColor(backgroundColor.intValue());
        }

        attachedFileContainer.setElevation(attachmentStyle.containerElevation);
        attachedFileContainer.setRadius(attachmentStyle.containerRadius);
    }

    @Override
    public final void bind(Attachment attachment) {
        // Any kind other than 0 takes the media branch.
        switch (this.kind) {
            case 0:
                FilePreviewBinding fileBinding = (FilePreviewBinding) this.binding;
                if (LogGate.isLoggable(LogLevel.VERBOSE, ((LoggerConfig) this.logger.getValue()).threshold)) {
                    AttachmentDescriber.describe(attachment);
                    attachment.toString();
                    int priority = nw2.$SwitchMap$unnamed$f07[0];
                }

                // The attachment is stored before the views are filled.
                this.attachment = attachment;
                ((TextView) fileBinding.title).setText(attachment.getTitle());
                // AttachmentImageLoader chooses the file icon from the attachment.
                AttachmentImageLoader.load((ImageView) fileBinding.fileIcon, attachment);
                ((TextView) fileBinding.fileSize).setText(SizeFormatter.format(attachment.getFileSize()));
                return;
            default:
                AttachmentBinding mediaBinding = (AttachmentBinding) this.binding;
                if (LogGate.isLoggable(LogLevel.VERBOSE, ((LoggerConfig) this.logger.getValue()).threshold)) {
                    AttachmentUtils.typeOf(attachment);
                    AttachmentUtils.isVideo(attachment);
                    attachment.toString();
                    int priority = nw2.$SwitchMap$unnamed$f07[0];
                }

                this.attachment = attachment;
                // The container is shown only for video attachments. A local upload file, when
                // present, is preferred as the image source.
                File image = attachment.getUpload();
                ((CardView) mediaBinding.container).setVisibility(!AttachmentUtils.isVideo(attachment) ?
                        View.GONE : View.VISIBLE);

                // Without an upload file, the image is loaded from the attachment itself.
                if (image == null) {
                    AttachmentImageLoader.load(((ShapeableImageView) mediaBinding.image), attachment);
                    return;
                }

                // Loads the image directly from the local upload file into the rounded image view.
                UriHandler.load(
                        ((ShapeableImageView) mediaBinding.image),
                        image,
                        null,
                        null,
                        null,
                        30
                );
                return;
        }
    }
}
