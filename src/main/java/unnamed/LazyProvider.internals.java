// Branches of LazyProvider.java (tags 0, 1, 2, 3, 4, 5, 7, 16, 17, 18) that copy library/SDK internals (braze, compose-foundation); moved verbatim, kept out of the build, the real libraries run instead.
            case 0:
                return InAppMessageSlideup.l();

            case 1:
                return InAppMessageSlideupView.b();

            case 2:
                return InAppMessageViewUtils.b();

            case 3:
                return InAppMessageViewUtils.c();

            case 4:
                return InAppMessageViewUtils.a();

            case 5: {
                IndicationKey indicationKey = androidx.compose.foundation.c.a;
                return DefaultIndication.INSTANCE;
            }

            case 7:
                return IntentUtils.a();

            case 16:
                return JsonUtils.f();

            case 17:
                return JsonUtils.b();

            case 18:
                return JsonUtils.e();

// Imports that only the moved code above used:
import com.braze.models.inappmessage.InAppMessageSlideup;
import com.braze.support.IntentUtils;
import com.braze.support.JsonUtils;
import com.braze.ui.inappmessage.utils.InAppMessageViewUtils;
import com.braze.ui.inappmessage.views.InAppMessageSlideupView;
