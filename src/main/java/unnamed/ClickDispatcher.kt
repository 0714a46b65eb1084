/*
 * Routes every click to one of many actions chosen by the integer kind given at construction,
 * casting target to the type that kind expects and calling into it. Actions include dismissing
 * dialogs, delivering picked attachments, clearing a text field, showing or hiding a password,
 * requesting media permissions, opening settings submenus and starting overflow animations. A
 * target of the wrong type for its kind fails with ClassCastException at click time, not at
 * construction.
 */
package unnamed

import android.os.Build
import android.text.Editable
import android.text.method.PasswordTransformationMethod
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import app.daltatix.R

import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper
import com.braze.ui.inappmessage.factories.DefaultInAppMessageModalViewFactory
import com.braze.ui.inappmessage.views.InAppMessageModalView

import io.didomi.sdk.view.mobile.DidomiToggle
import io.getstream.chat.android.models.Command
import io.getstream.chat.android.models.User
import io.getstream.chat.android.ui.feature.channels.header.ChannelListHeaderView

import java.util.Arrays

import kotlin.jvm.internal.Intrinsics

class ClickDispatcher(
	val kind: Int,
	val target: Any?,
) : View.OnClickListener {

	/**
	 * The third argument is discarded, so only kind and target affect behaviour.
	 */
	constructor(kind: Int, target: Any?, extra: Any?) : this(kind, target)

	override fun onClick(view: View) {
		when (this.kind) {
			0 -> (this.target as SimpleDialog).dismiss()
			1 -> (this.target as ResultDialog).onResult.invoke(null)
			2 -> {
				val dialog = this.target as AttachmentPickerDialog
				val callback = dialog.attachmentCallback
				// The callback is optional, and the dialog is dismissed whether or not one was
				// set.
				if (callback != null) callback.onAttachmentsSelected(dialog.attachments) else null
				dialog.dismiss()
			}
			3 -> (this.target as AttachmentCameraFragment).updatePermissionState()
			4 -> {
				val avatarHandler = this.target as HeaderAvatarClickHandler
				val headerValue = ChannelListHeaderView.d
				val controller = (avatarHandler as ChannelListHeaderHandler).controller
			}
			5 -> {
				val actionHandler = this.target as HeaderActionClickHandler
				val headerValue = ChannelListHeaderView.d
				val controller = (actionHandler as ChannelListHeaderHandler).controller
			}
			6 -> {
				val clearHandler = this.target as ClearTextIconHandler
				val editText = clearHandler.editText
				// Without a field nothing happens; with one, the icon is refreshed after clearing
				// so it reflects the now empty text.
				if (editText != null) {
					val text: Editable? = editText.text
					text?.clear()
					clearHandler.refreshClearIcon()
				}
			}
			7 -> {
				val holder = this.target as SuggestionItemHolder
				val onItemClick = holder.onItemClick
				// Kind 20 takes the same path with a User item instead of a Command.
				val item = holder.item as Command
				(onItemClick as FontFallback).invoke(item)
			}
			8 -> DefaultInAppMessageModalViewFactory.b(this.target as DefaultInAppMessageModalViewFactory, view)
			9 -> DefaultInAppMessageViewWrapper.s(this.target as DefaultInAppMessageViewWrapper, view)
			10 -> {
				val dismissActionClickListener = (this.target as InputModeHeaderView).dismissActionClickListener
				if (dismissActionClickListener != null) {
					dismissActionClickListener.invoke()
				}
			}
			11 -> {
				val sendMessageButtonClickListener = (this.target as SendMessageButtonView).sendMessageButtonClickListener
				if (sendMessageButtonClickListener != null) {
					sendMessageButtonClickListener.invoke()
				}
			}
			12 -> (this.target as ClickActionHost).onClickAction()
			13 -> DidomiToggle.a(this.target as DidomiToggle, view)
			14 -> (this.target as ButtonActionHost).onButtonClick()
			15 -> {
				val fragment = this.target as AttachmentFileFragment
				val permissionHelper = fragment.permissionHelper
				val binding = fragment.binding
				val root = binding.root as ConstraintLayout
				val onResult = FontFallback(26, fragment)
				val sdkInt = Build.VERSION.SDK_INT
				// The permission set follows the SDK level: API 34 and up asks for four media
				// permissions including partial visual selection, API 33 asks for three, and
				// anything older asks only for external storage read.
				val permissions = if (sdkInt >= 34) {
					arrayOf(
						"android.permission.READ_MEDIA_IMAGES",
						"android.permission.READ_MEDIA_VIDEO",
						"android.permission.READ_MEDIA_VISUAL_USER_SELECTED",
						"android.permission.READ_MEDIA_AUDIO",
					)
				} else if (sdkInt >= 33) {
					arrayOf(
						"android.permission.READ_MEDIA_IMAGES",
						"android.permission.READ_MEDIA_VIDEO",
						"android.permission.READ_MEDIA_AUDIO",
					)
				} else {
					arrayOf("android.permission.READ_EXTERNAL_STORAGE")
				}
				// The request is made only when a FragmentActivity is found from the binding root,
				// otherwise the click has no effect.
				val activity = ViewExtensions.findFragmentActivity(root)
				if (activity != null) {
					val requester = PermissionRequester()
					requester.activity = activity
					val permissionList = Arrays.asList(*permissions)
					val request = requester.permissions(permissionList)
					// Rationale and forward-to-settings each get their own handler instance built
					// from the same root and permission helper.
					request.explainReasonCallback = PermissionRationaleHandler(root, permissionHelper)
					request.forwardToSettingsCallback = PermissionRationaleHandler(root, permissionHelper)
					// The outcome is passed to the FontFallback built above with code 26 and this
					// fragment.
					request.request(PermissionResultHandler(onResult))
				}
			}
			16 -> InAppMessageModalView.i(this.target as InAppMessageModalView, view)
			// Kind 17 returns without doing anything.
			17 -> return
			18 -> {
				(this.target as PendingFeatureHost).failUnsupported()
				throw NullPointerException()
			}
			19 -> {
				val holder = this.target as ValueItemHolder
				val valueHolder = holder.valueHolder
				val bindingAdapterPosition = holder.bindingAdapterPosition
				val value = valueHolder.value
			}
			20 -> {
				val holder = this.target as SuggestionItemHolder
				val onItemClick = holder.onItemClick
				val item = holder.item as User
				(onItemClick as FontFallback).invoke(item)
			}
			21 -> {
				val list = (((this.target as ScrollableList).ownerHolder as ObjectHolder).value as ScrollableList)
				// Scrolls to the last index, so five current items scroll to position 4 and an
				// empty list passes -1.
				list.recycler.scrollToItem(list.currentItems().size - 1)
			}
			22 -> {
				val toggleHandler = this.target as PasswordToggleIconHandler
				val toggleField = toggleHandler.toggleField
				if (toggleField != null) {
					// The cursor end is captured before the transformation swap so it can be put
					// back afterwards, and a negative value skips restoring it.
					val selectionEnd = toggleField.getSelectionEnd()
					val f2 = toggleHandler.toggleField
					// Hidden means the current method is PasswordTransformationMethod; removing it
					// shows plain text, otherwise masking is applied.
					val isPasswordHidden = f2 != null && f2.getTransformationMethod() is PasswordTransformationMethod
					val f3 = toggleHandler.toggleField
					if (isPasswordHidden) {
						f3!!.transformationMethod = null
					} else {
						f3!!.transformationMethod = PasswordTransformationMethod.getInstance()
					}
					if (selectionEnd >= 0) {
						toggleHandler.toggleField!!.setSelection(selectionEnd)
					}
					toggleHandler.refreshToggleIcon()
				}
			}
			23 -> FontLoader.loadFont((this.target as FontSource).fontRequest)
			24 -> {
				val host = this.target as SettingsHost
				// Flips the current state by passing its negation.
				host.applyToggle(!host.isToggled)
			}
			25 -> {
			}
			26 -> {
				val itemHolder = this.target as SettingsItemHolder
				val host = itemHolder.host
				val bindingAdapterPosition = itemHolder.bindingAdapterPosition
				val optionValues = SettingsHost.optionValues
				val anchor = host.anchorView
				// Position 0 opens the primary submenu and 1 the secondary, both at the same
				// anchor, while any other position closes the settings window.
				if (bindingAdapterPosition == 0) {
					val primaryAdapter = host.primaryAdapter
					host.showSubmenu(primaryAdapter, anchor)
				} else if (bindingAdapterPosition == 1) {
					val secondaryAdapter = host.secondaryAdapter
					host.showSubmenu(secondaryAdapter, anchor)
				} else {
					host.settingsWindow.dismiss()
				}
			}
			27 -> {
			}
			28 -> {
				val controller = this.target as OverflowAnimationController
				// Runs for every click of this kind, before the view id picks an animator; ids
				// other than show and hide start neither animator.
				controller.onOverflowInteraction()
				if (view.id == R.id.exo_overflow_show) {
					controller.showAnimator.start()
				} else if (view.id == R.id.exo_overflow_hide) {
					controller.hideAnimator.start()
				}
			}
			else -> {
				Intrinsics.throwUninitializedPropertyAccessException("reactionItem")
				throw NullPointerException()
			}
		}
	}
}
