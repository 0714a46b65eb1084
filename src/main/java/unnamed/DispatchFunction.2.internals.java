// Branches of DispatchFunction.2.java (tags 10, 16, 17, 18, 19) that copy library/SDK internals (maps-compose, stream-chat); moved verbatim, kept out of the build, the real libraries run instead.
            case 10:
                return new LatLngValue((LatLng) obj);

            case 16:
                ((PollConfig) obj).getClass();
                return Unit.INSTANCE;

            case 17:
                ((Attachment) obj).getClass();
                return Unit.INSTANCE;

            case 18:
                ((User) obj).getClass();
                return Unit.INSTANCE;

            case 19:
                ((Command) obj).getClass();
                return Unit.INSTANCE;
