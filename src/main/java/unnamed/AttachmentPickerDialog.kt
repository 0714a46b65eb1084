/*
 * Bottom-sheet dialog that lets the user pick attachments across tabs and hands the result to a
 * callback. onCreateView inflates the layout and checks that four required views exist, packing
 * them into a GenericBinding. onViewCreated then styles the attach button, builds one tab view per
 * factory and attaches a ViewPager2 adapter built from the same factories. style and
 * attachmentsPickerTabFactories must be assigned before the view is created, or the dialog
 * dismisses itself. On dismiss the attachments list goes to attachmentCallback when
 * style.submitOnDismiss is set; the callback is dropped in onDestroy and the binding in
 * onDestroyView.
 */
package unnamed

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import app.daltatix.R
import com.google.android.material.card.MaterialCardView

public class AttachmentPickerDialog : BaseBottomSheetDialogFragment() {
    /**
     * Set only when onCreateView finds every required view, and cleared in onDestroyView;
     * onViewCreated runs only for a non-null view, which is why its !! holds.
     */
    var binding: GenericBinding? = null
    lateinit var style: AttachmentPickerStyle
    lateinit var attachmentsPickerTabFactories: List<AttachmentsPickerTabFactory>
    var attachmentCallback: PickerCallback? = PickerCallback(0, this)
    var firstTabView: TabViewRef? = null
    var secondTabView: TabViewRef? = null
    /**
     * Starts empty; this list is what onDismiss passes to the callback.
     */
    var attachments: List<Any?> = EmptyItems.INSTANCE

    override fun getTheme(): Int {
        return R.style.StreamUiAttachmentBottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val context = requireContext()
        val rootView = AppUtils.layoutInflater(context).inflate(
            R.layout.stream_ui_dialog_attachment,
            container,
            false
        )
        // missingId always names the view about to be looked up, so when a lookup fails the error
        // report names the first absent ID.
        var missingId = R.id.attachButton
        val attachButton = ViewLookup.findChild(rootView, R.id.attachButton) as ImageButton?
        if (attachButton != null) {
            missingId = R.id.attachmentButtonsContainer
            val attachmentButtonsContainer =
                ViewLookup.findChild(rootView, R.id.attachmentButtonsContainer) as LinearLayout?
            if (attachmentButtonsContainer != null) {
                missingId = R.id.attachmentPager
                val attachmentPager = ViewLookup.findChild(rootView, R.id.attachmentPager) as ViewPager2?
                if (attachmentPager != null) {
                    val rootContainer = rootView as ConstraintLayout
                    missingId = R.id.pagerContainer
                    if (ViewLookup.findChild(rootView, R.id.pagerContainer) != null) {
                        this.binding = GenericBinding(
                            rootContainer,
                            attachButton,
                            attachmentButtonsContainer,
                            attachmentPager,
                            rootContainer,
                            7
                        )
                        return rootContainer
                    }
                }
            }
        }
        CrashReporter.missingView("Missing required view with ID: " + rootView.resources.getResourceName(missingId))
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        this.attachmentCallback = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        this.binding = null
    }

    override fun onDismiss(d: DialogInterface) {
        // The isInitialized check covers a dismiss before style was set, such as the early dismiss
        // in onViewCreated.
        if (::style.isInitialized && style.submitOnDismiss) {
            this.attachmentCallback?.onAttachmentsSelected(this.attachments)
        }
        super.onDismiss(d)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A restored instance is dismissed rather than rebuilt, because style and the factories
        // are fields set by the caller and are not read back from savedInstanceState.
        if (savedInstanceState != null || !::style.isInitialized || !::attachmentsPickerTabFactories.isInitialized) {
            dismiss()
            return
        }
        val binding = this.binding!!
        (binding.fourthView as ConstraintLayout).setBackgroundColor(style.backgroundColor)
        (binding.firstView as ImageButton).setImageDrawable(style.attachIcon)
        (binding.firstView as ImageButton).isEnabled = false
        (binding.firstView as ImageButton).setOnClickListener(ClickAction(2, this))
        for ((index, item) in attachmentsPickerTabFactories.withIndex()) {
            val tabView = layoutInflater.inflate(
                R.layout.stream_ui_dialog_attachment_tab,
                binding.secondView as LinearLayout,
                false
            ) as FrameLayout
            val checkedTextView = tabView.findViewById<CheckedTextView>(R.id.checkedTextView)
            checkedTextView.background = item.createTabIcon(style)
            checkedTextView.backgroundTintList = style.tabBackgroundTint
            // Only the first tab starts checked, matching the pager's initial page 0.
            checkedTextView.setChecked(index == 0)
            tabView.setOnClickListener(TabClickListener(this, checkedTextView, index))
            (binding.secondView as LinearLayout).addView(tabView)
        }
        val selectionCallback = SelectionCallback(4, this)
        (binding.thirdView as ViewPager2).adapter =
            AttachmentPagerAdapter(this, style, attachmentsPickerTabFactories, selectionCallback)
        (binding.thirdView as ViewPager2).isUserInputEnabled = false
        val rootView = binding.rootView as ConstraintLayout
        val pagerContainer = rootView.findViewById<MaterialCardView>(R.id.pagerContainer)
        val viewPager = rootView.findViewById<ViewPager2>(R.id.attachmentPager)
        // With exactly one tab the card wraps its content; with more tabs it keeps the height from
        // the layout.
        if (viewPager.adapter?.itemCount == 1) {
            val layoutParams = pagerContainer.layoutParams as ViewGroup.LayoutParams
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            pagerContainer.layoutParams = layoutParams
        }
        pagerContainer.requestLayout()
    }
}
