// Branches of SwitchLambda.java (tags 2, 3, 4, 5, 6, 28) that copy library/SDK internals (compose-animation, compose-foundation, stream-chat-ui, zipline); moved verbatim, kept out of the build, the real libraries run instead.
            case 2: {
                Option perform = (Option) functionCall;
                int pollViewConstant = PollView.N1;
                return Unit.INSTANCE;
            }

            case 3: {
                Poll perform2 = (Poll) functionCall;
                int pollViewConstant = PollView.N1;
                return Unit.INSTANCE;
            }

            case 4: {
                Poll poll = (Poll) functionCall;
                int pollViewConstant = PollView.N1;
                return Unit.INSTANCE;
            }

            case 5: {
                Context context = (Context) functionCall;
                // Asks for every activity that handles ACTION_PROCESS_TEXT on plain text. Flags 0
                // adds no extra match filtering.
                List<ResolveInfo> activities = context.getPackageManager().queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0);
                // Sized to the query result, which is the most the filtered list can hold.
                ArrayList<ResolveInfo> usable = new ArrayList<>(activities.size());
                int count = activities.size();
                // Keeps the app's own activities and exported ones it is allowed to start
                for (int i = 0; i < count; i++) {
                    ResolveInfo info = activities.get(i);
                    // Activities from this app's own package skip both checks below.
                    if (!context.getPackageName().equals(info.activityInfo.packageName)) {
                        ActivityInfo activityInfo = info.activityInfo;
                        if (!activityInfo.exported) {
                            continue;
                        }
                        String permission = activityInfo.permission;
                        // 0 is PackageManager.PERMISSION_GRANTED. A null permission means the
                        // activity requires none.
                        if (permission != null && context.checkSelfPermission(permission) != 0) {
                            continue;
                        }
                    }
                    usable.add(info);
                }
                // May be empty. Entries keep the order the query returned.
                return usable;
            }

            case 6: {
                // Covers 6000 ms in four 1500 ms steps. Each step raises the value by 90 over 300
                // ms and then holds it for 1200 ms, e.g. 90 at 1500, 180 at 1800, still 180 at
                // 3000.
                KeyframesConfig forEachKeyframe = (KeyframesConfig) functionCall;
                forEachKeyframe.durationMillis = 6000;
                // Only this first keyframe is given an easing. The others are left unset here.
                forEachKeyframe.keyframeAt(300, Float.valueOf(90.0f)).easing = EasingCurves.standard;
                forEachKeyframe.keyframeAt(1500, Float.valueOf(90.0f));
                forEachKeyframe.keyframeAt(1800, Float.valueOf(180.0f));
                forEachKeyframe.keyframeAt(3000, Float.valueOf(180.0f));
                forEachKeyframe.keyframeAt(3300, Float.valueOf(270.0f));
                forEachKeyframe.keyframeAt(4500, Float.valueOf(270.0f));
                forEachKeyframe.keyframeAt(4800, Float.valueOf(360.0f));
                // The last keyframe sits exactly at durationMillis, so the value ends at 360.
                forEachKeyframe.keyframeAt(6000, Float.valueOf(360.0f));
                return Unit.INSTANCE;
            }

            case 28: {
                JsonBuilder builder = (JsonBuilder) functionCall;
                MapsModuleLoader.load(BridgeCallee.INSTANCE);
                // Declares four fields: service, function and callback use the string descriptor,
                // and args uses BridgeArgs.bridgeHandler. The loader call above comes before all
                // of them.
                FieldDescriptor stringDescriptor = PrimitiveDescriptors.string;
                JsonBuilder.put(builder, "service", stringDescriptor);
                JsonBuilder.put(builder, "function", stringDescriptor);
                JsonBuilder.put(builder, "callback", stringDescriptor);
                JsonBuilder.put(builder, "args", BridgeArgs.bridgeHandler);
                return Unit.INSTANCE;
            }

// unknown: tags 7, 16, 17, 19, 21 of SwitchLambda.java moved here verbatim: nothing constructs SwitchLambda with these kinds (constructed: 1, 8, 10, 11, 12, 14, 15, 26, 29); 7 writes an empty value under a property meta (serialization/metadata writer), 16/17 are no-op casts (picture scope, map click LatLng: maps-compose), 19 sets a wrap flag, 21 splits a pair on '='; types exist nowhere
            case 7: {
                PropertyWriter copyFrom = (PropertyWriter) functionCall;
                EmptyValue emptyValue = EmptyValue.INSTANCE;
                MessageViewHolder[] keys = CoroutineUtils.keys;
                PropertyMeta propertyMeta = PropertyDefaults.defaultMeta;
                MessageViewHolder messageViewHolder = CoroutineUtils.keys[1];
                copyFrom.put(propertyMeta, emptyValue);
                return Unit.INSTANCE;
            }

            case 16: {
                PictureScope picture = (PictureScope) functionCall;
                // Cases 16 and 17 do nothing beyond the cast.
                return Unit.INSTANCE;
            }

            case 17: {
                LatLng onMapClick = (LatLng) functionCall;
                return Unit.INSTANCE;
            }

            case 19: {
                WrapConfig wrap = (WrapConfig) functionCall;
                // Always sets enabled to true and never clears it.
                wrap.enabled = true;
                return Unit.INSTANCE;
            }

            case 21: {
                String pair = (String) functionCall;
                return StringsKt.S(pair, new String[]{"="}, 0, 6);
            }

// finishA: imports of SwitchLambda.java that only its moved branches used (maps model, chat SDK):
import com.google.android.gms.maps.model.LatLng;
import io.getstream.chat.android.models.Option;
import io.getstream.chat.android.models.Poll;
import io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal.PollView;

// finishA: case 27 moved here verbatim: nothing constructs SwitchLambda with 27 (built: 1, 10-12, 14, 15, 26, 29); it sets secondary types through a setSecondaryTypes that the BeanDefinition adapter does not have.
            case 27: {
                BeanDefinition beanDefinition4 = (BeanDefinition) functionCall;
                ArrayList secondaryTypes = beanDefinition4.secondaryTypes;
                // Same step as case 11, but for SessionInfo.
                beanDefinition4.setSecondaryTypes(CollectionsKt.plus((Collection) secondaryTypes, Reflection.factory.getOrCreateKotlinClass(SessionInfo.class)));
                return Unit.INSTANCE;
            }
