// Branches of SwitchedBackCallback.java moved verbatim, kept out of the build (copies of library/SDK internals or code nothing in the program calls).

// unknown: kind 0 (its fall-through case label and the ReplyContext call after each switch: a chat reply composer's predictive-back handling; nothing constructs SwitchedBackCallback/ActivityBackCallback/BackPressedHandler with kind 0) and kind 1 (AppLifecycleHelper = androidx-navigation NavController set-up, kept out, is its only builder):
            case 0: 
        }
        ((ReplyContext)this.target).onStarted();

            case 0: 
        }
        ((ReplyContext)this.target).onProgressed(backEvent);

            case 0: 
        }
        ((ReplyContext)this.target).onCancelled();

            case 0: 
        }
        ((ReplyContext)this.target).onBackPressed();

            case 1: {
                ((AppLifecycleHelper)this.target).hasPendingSession();
                return;
            }
