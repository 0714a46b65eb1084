// Branches of LambdaDispatcher3.java (tags 26) that copy library/SDK internals (compose-foundation); moved verbatim, kept out of the build, the real libraries run instead.
            case 26: {
                // Restores the state saved as [page, offset, ...].
                List saved = (List) p0;
                // The list must hold an Integer at index 0 and a Float at index 1. A shorter list
                // throws IndexOutOfBoundsException, and other element types throw
                // ClassCastException.
                Object page = saved.get(0);
                int currentPage = (Integer) page;
                Object offset = saved.get(1);
                float pageOffset = (Float) offset;
                // The whole saved list is passed on, so entries after the first two remain
                // available to the page count provider.
                PageCountProvider pageCount = new PageCountProvider(0, saved);
                return new SavedPagerState(currentPage, pageOffset, pageCount);
            }
