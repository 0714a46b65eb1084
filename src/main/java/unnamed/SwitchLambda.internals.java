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
