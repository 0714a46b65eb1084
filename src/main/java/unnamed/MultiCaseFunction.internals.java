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
