// The body of ComposeHost.setComposeContent: activity-compose ComponentActivity.setContent inlined (reuse or add a ComposeView, set the view-tree owners); moved verbatim, kept out of the build; ComposeHost calls the real setContent.
        View decorView = activity.getWindow().getDecorView();
        View child = ((ViewGroup) decorView.findViewById(android.R.id.content)).getChildAt(0);
        ComposeView root = child instanceof ComposeView ? (ComposeView) child : null;

        // An existing ComposeView in the content frame is reused, and only its content is
        // replaced.
        if (root != null) {
            root.setParentCompositionContext(null);
            root.setContent(content);
            return;
        }

        ComposeView newCompose = new ComposeView(activity, null, 6);
        newCompose.setParentCompositionContext(null);
        newCompose.setContent(content);
        View contentView = activity.getWindow().getDecorView();

        // The activity is set as lifecycle, ViewModel-store and saved-state owner on the decor
        // view only where none is found. This must happen before setContentView, so the
        // composition can find them.
        if (ViewTreeLifecycleOwner.get(contentView) == null) {
            contentView.setTag(R.id.view_tree_lifecycle_owner, activity);
        }
        if (AppComposeHelpers.findViewModelStoreOwner(contentView) == null) {
            contentView.setTag(R.id.view_tree_view_model_store_owner, activity);
        }
        if (MemberNames.findSavedStateRegistryOwner(contentView) == null) {
            contentView.setTag(R.id.view_tree_saved_state_registry_owner, activity);
        }

        activity.setContentView(newCompose, WRAP_CONTENT);
