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
