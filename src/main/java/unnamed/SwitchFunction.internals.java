// Branches of SwitchFunction.java (tags 24, 25, 26, 27, 28) that copy library/SDK internals (compose-foundation); moved verbatim, kept out of the build, the real libraries run instead. Also the default branch (compose-foundation text cursor, word end; nothing constructs an id past 23); since invoke() must return, the build keeps `default: throw new IllegalStateException();` in its place.
            case 24:
                TextCursor cursor = (TextCursor) obj;
                String text = cursor.content.text;
                // Only the low 32 bits of position are used as the character offset into text.
                int end = (int) (cursor.position & 4294967295L);
                int previousOffset;
                // At offset 0 there is nothing before the cursor, so previousOffset stays -1 and
                // the result is null.
                if (end > 0) {
                    BoundaryFinder boundaryFinder = TextUtils2.boundaryFinder();
                    if (boundaryFinder == null) {
                        // Without a boundary finder this steps back one code point, so a surrogate
                        // pair counts as two chars. If chars 3 and 4 form a pair and end is 5,
                        // previousOffset is 3.
                        previousOffset = Character.offsetByCodePoints(text, end, -1);
                    } else {
                        // The search starts at end - 1, so the boundary found lies strictly before
                        // the cursor.
                        previousOffset = boundaryFinder.previousBoundary(end - 1, text);
                        // fall back to the previous code point when no boundary is found
                        if (previousOffset < 0) {
                            previousOffset = Character.offsetByCodePoints(text, end, -1);
                        }
                    }
                } else {
                    previousOffset = -1;
                }
                if (previousOffset != -1) {
                    // The first component is the distance backwards from the cursor. Position 5
                    // with a previous boundary at 3 gives TextRange2(2, 0).
                    return new TextRange2((int) (cursor.position & 4294967295L) - previousOffset, 0);
                }
                return null;

            case 25:
                TextCursor textCursor = (TextCursor) obj;
                int findNextWordBoundary = TextUtils2.findNextWordBoundary((int) (textCursor.position & 4294967295L), textCursor.content.text);
                if (findNextWordBoundary != -1) {
                    // The second component is the distance forwards. Position 2 with the next
                    // boundary at 7 gives TextRange2(0, 5).
                    return new TextRange2(0, findNextWordBoundary - ((int) (textCursor.position & 4294967295L)));
                }
                return null;

            case 26:
                TextCursor lineStartCursor = (TextCursor) obj;
                // A null line start gives a null result. Otherwise the range reaches backwards
                // from the cursor to the line start.
                Number lineStart = lineStartCursor.lineStart();
                if (lineStart != null) {
                    return new TextRange2(((int) (lineStartCursor.position & 4294967295L)) - lineStart.intValue(), 0);
                }
                return null;

            case 27:
                TextCursor lineEndCursor = (TextCursor) obj;
                // A null line end gives a null result. Otherwise the range reaches forwards from
                // the cursor to the line end.
                Number lineEnd = lineEndCursor.lineEnd();
                if (lineEnd != null) {
                    return new TextRange2(0, lineEnd.intValue() - ((int) (lineEndCursor.position & 4294967295L)));
                }
                return null;

            case 28:
                TextCursor wordStartCursor = (TextCursor) obj;
                // Same shape as case 26, measured to the word start.
                Number wordStart = wordStartCursor.wordStart();
                if (wordStart != null) {
                    return new TextRange2(((int) (wordStartCursor.position & 4294967295L)) - wordStart.intValue(), 0);
                }
                return null;

            default:
                TextCursor wordEndCursor = (TextCursor) obj;
                // Same shape as case 27, measured to the word end.
                Number wordEnd = wordEndCursor.wordEnd();
                if (wordEnd != null) {
                    return new TextRange2(0, wordEnd.intValue() - ((int) (wordEndCursor.position & 4294967295L)));
                }
                return null;

// unknown: tags 0, 2, 4, 5, 6, 9, 10, 11, 12, 13, 14, 16, 17, 19, 20 of SwitchFunction.java moved here verbatim: nothing in the program constructs SwitchFunction with these kinds (ProgramModules builds 3, SuggestModule 18; 5/6 only FloatConstants' POOL, an Offset<->vector converter pair); plumbing over types that exist nowhere: position/flag list (0), status test (2), property writers (4, 19), packed offset <-> float pair (5, 6: compose animation converter), kotlin-reflect classifier/scope lookups (9, 10, 11), no-op event casts (12, 13, 14, 20), regex/string case helpers (16, 17)
            case 0:
                List list = (List) obj;
                // The list must hold a Position at index 0 and a Boolean at index 1. A null
                // Boolean throws on unboxing, and a shorter list throws on get.
                Position position = (Position) list.get(0);
                int index = position.index;
                boolean booleanValue = (Boolean) list.get(1);
                return new PositionedFlag(index, booleanValue);

            case 2:
                // True for every state except 2.
                return Boolean.valueOf(((StatusHolder) obj).state != 2);

            case 4:
                PropertyWriter writer = (PropertyWriter) obj;
                // Stores Unit under unitKey. Case 19 stores TRUE under flagKey in the same way.
                writer.set(PropertyKeys.unitKey, Unit.INSTANCE);
                return Unit.INSTANCE;

            case 5:
                // Cases 5 and 6 are inverses. x sits in the high 32 bits and y in the low 32 bits.
                long packed = ((Offset) obj).value;
                // The mask clears the sign bit of both 32-bit halves, so this comparison matches
                // the same value whatever the signs of x and y, and all such values map to the
                // shared NAN_PAIR instead of a new FloatPair.
                if ((0x7fffffff7fffffffL & packed) == 9205357640488583168L) {
                    return FloatConstants.NAN_PAIR;
                }
                // This reverses case 6: the high 32 bits become x and the low 32 bits become y.
                // For example, packed 0x3F800000_40000000 gives x = 1.0f and y = 2.0f.
                return new FloatPair(Float.intBitsToFloat((int) (packed >> 32)), Float.intBitsToFloat((int) (packed & 4294967295L)));

            case 6:
                FloatPair floatPair = (FloatPair) obj;
                float x = floatPair.x;
                float y = floatPair.y;
                // Raw bits are used instead of floatToIntBits, so the exact bit pattern of x,
                // including any NaN payload, goes into the high half.
                long floatToRawIntBits = ((long) Float.floatToRawIntBits(x)) << 32;
                // y must be masked to 32 bits before the OR. Otherwise a negative y would
                // sign-extend and overwrite every bit of x in the high half.
                return new Offset((Float.floatToRawIntBits(y) & 4294967295L) | floatToRawIntBits);

            case 9:
                TypeReference typeReference = (TypeReference) obj;
                KClassifier classifier = typeReference.getClassifier();
                if (classifier instanceof KClass) {
                    // getSimpleName can return null, and Java string concatenation then yields
                    // "'null'".
                    return "'" + ((KClass) classifier).getSimpleName() + "'";
                }
                // Classifiers that are not a KClass fall back to the reference's own toString.
                return "'" + typeReference + "'";

            case 10:
                KClass kClass = (KClass) obj;
                // A scope that is found wins. An InterfaceClass is created only for interfaces,
                // and any other class gives null.
                CallScope findScope = Preconditions2.findScope(kClass);
                if (findScope != null) {
                    return findScope;
                }
                if (Animated.toJavaClass(kClass).isInterface()) {
                    return new InterfaceClass(kClass);
                }
                return null;

            case 11:
                KClass kClass2 = (KClass) obj;
                CallScope findScope2 = Preconditions2.findScope(kClass2);
                // The scope is resolved the same way as in case 10, then formatted. If nothing
                // resolves, the result is null.
                if (findScope2 == null && Animated.toJavaClass(kClass2).isInterface()) {
                    findScope2 = new InterfaceClass(kClass2);
                }
                if (findScope2 != null) {
                    return ClassNameFormatter.format(findScope2);
                }
                return null;

            case 12:
                // Cases 12, 13, 14 and 20 to 23 ignore their argument, but the cast still throws
                // ClassCastException for a non-null value of another type.
                ProfileEvent profileEvent = (ProfileEvent) obj;
                return Unit.INSTANCE;

            case 13:
                ReleaseHook releaseHook = (ReleaseHook) obj;
                return Unit.INSTANCE;

            case 14:
                OverlayChange overlayChange = (OverlayChange) obj;
                return Unit.INSTANCE;

            case 16:
                MatchResult matchResult2 = (MatchResult) obj;
                String value2 = matchResult2.getValue();
                // Prepends an underscore, so "B" becomes "_B".
                return StringHelpers.concat("_", value2);

            case 17:
                String str = (String) obj;
                String truncate = StringUtils.truncate(1, str);
                // Locale.ROOT keeps upper-casing independent of the device locale.
                return truncate.toUpperCase(Locale.ROOT);

            case 19:
                PropertyWriter writer2 = (PropertyWriter) obj;
                writer2.set(PropertyKeys.flagKey, Boolean.TRUE);
                return Unit.INSTANCE;

            case 20:
                OverlayEvent overlayEvent = (OverlayEvent) obj;
                return Unit.INSTANCE;

// unknown: tags 21 of SwitchFunction.java moved here verbatim: nothing constructs SwitchFunction 21; a no-op cast to the chat SDK's Message (io.getstream.chat.android.models, not served); the import that only it used is moved below
            case 21:
                Message message = (Message) obj;
                return Unit.INSTANCE;

// unknown: the chat SDK import that only case 21 used:
import io.getstream.chat.android.models.Message;

// finishA: case 1 moved here verbatim: nothing constructs SwitchFunction with 1 (built: 3, 18, and 5/6 in FloatConstants); IntHolder stands for MutableIntState, which Java cannot construct.
            case 1:
                // A null argument throws on unboxing.
                return new IntHolder(((Integer) obj).intValue());
