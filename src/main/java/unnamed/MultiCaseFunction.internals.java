// Branches of MultiCaseFunction.java (tags 9, 10, 11, 12) that copy library/SDK internals (stream-chat-ui); moved verbatim, kept out of the build, the real libraries run instead.
      case 9: {
        PropertyReference[] properties = MessageListView.O;
        return new ListViewCallbackAdapter((Function0) obj);
      }

      case 10: {
        PropertyReference[] properties = MessageListView.O;
        return new ListViewHandlerAdapter((Function0) obj);
      }

      case 11: {
        PropertyReference[] properties = MessageListView.O;
        return new SwitchingCallbackAdapter(1, (Function0) obj);
      }

      case 12: {
        PropertyReference[] properties = MessageListView.O;
        return new ListViewListenerAdapter((Function0) obj);
      }

// unknown: tags 0, 1, 2, 3, 4, 5, 6, 7, 14, 19, 20, 21, 23, 25, 26, 27, 28, else of MultiCaseFunction.java moved here verbatim: nothing constructs MultiCaseFunction with these indexes (AppLifecycleHelper builds 15, ProgramModules 18); Function0 adapters (0-7), range formatting (14), error throws through LangHelpers (19, 20, 26-28, default), service-config flag reset (21), indented-line concat (23), a composition-local effect node (25: overscroll-style ContextEffect from LocalContext/density/settings); types exist nowhere
      case 0: return new FunctionAdapter((Function0) obj);

      case 1: return new SwitchingFunctionAdapter(0, (Function0) obj);

      case 2: return new FunctionAdapter((Function0) obj);

      case 3: return new FunctionAdapter((Function0) obj);

      case 4: return new FunctionAdapter((Function0) obj);

      case 5: return new FunctionAdapter((Function0) obj);

      case 6: return new FunctionAdapter((Function0) obj);

      case 7: return new FunctionAdapter((Function0) obj);

      case 14: {
        HalfOpenRange range = (HalfOpenRange) obj;
        // Formats a half-open range. For example, start 2 and end 5 give "[2, 5)".
        return StringHelpers.appendAndClose(new StringBuilder("[").append(range.start).append(", "), range.end, ')');
      }

      case 19: throw LangHelpers.toError(obj);

      case 20: throw LangHelpers.toError(obj);

      case 21: {
        ServiceConfig config = (ServiceConfig) obj;
        // Turns the primary and secondary flags off and the active flag on.
        config.primaryFlag = false;
        config.secondaryFlag = false;
        config.activeFlag = true;
        return Unit.INSTANCE;
      }

      case 23: return LangHelpers.concat("\t\t", ((IndentedLine) obj).text);

      case 25: {
        CompositionNode node = (CompositionNode) obj;
        int defaultsMarker = NodeDefaults.marker;
        CompositionLocalKey contextLocal = AndroidCompositionLocals_androidKt.LocalContext;
        Context context = (Context) NodeHelpers.currentValueOf(node, contextLocal);
        DensityInfo density = (DensityInfo) NodeHelpers.currentValueOf(node, UiLocals.density);
        EffectSettings settings = (EffectSettings) NodeHelpers.currentValueOf(node, EffectLocals.settings);
        // If the composition provides no effect settings, no effect is created and null is
        // returned.
        if (settings == null) {
          return null;
        }
        return new ContextEffect(context, density, settings.colorValue, settings.padding);
      }

      case 26: throw LangHelpers.toError(obj);

      case 27: throw LangHelpers.toError(obj);

      case 28: throw LangHelpers.toError(obj);

      // Unknown indexes, like cases 19, 20 and 26 to 28, throw the error built from obj.
      default: throw LangHelpers.toError(obj);

// finishA: imports of MultiCaseFunction.java that only its moved branches used (maps model, chat SDK):
import io.getstream.chat.android.ui.feature.messages.list.MessageListView;
