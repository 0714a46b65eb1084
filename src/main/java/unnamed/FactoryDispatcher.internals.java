// Branches of FactoryDispatcher.java (tags 0, 1, 2, 4) that copy library/SDK internals (androidx-navigation, maps-compose); moved verbatim, kept out of the build, the real libraries run instead.
      case 0: {
         MarkerController controller = (MarkerController)first;
         Offset offset = (Offset)second;
         MapMarker marker = controller.marker;
         // Tag 0 reads the anchor as two floats packed into one long. The high 32 bits hold x and
         // the low 32 bits hold y, each as raw float bits. For example, packed 0x3F000000_3F800000
         // gives x 0.5 and y 1.0.
         float anchorX = Float.intBitsToFloat((int)(offset.packed >> 32));
         float anchorY = Float.intBitsToFloat((int)(4294967295L & offset.packed));

         Unit result;
         // A RemoteException is reported, and the labelled block is left with a null result
         // instead of Unit, so a failed send returns null while a completed one returns Unit.
         send: {
            try {
               BaseBinderProxy proxy = (MarkerDelegateProxy)marker.delegate;
               Parcel parcel = proxy.obtainParcel();
               // Parcel contents are positional, so x must be written before y for transaction 19
               // to carry them in that order.
               parcel.writeFloat(anchorX);
               parcel.writeFloat(anchorY);
               proxy.transactVoid(parcel, 19);
            } catch (RemoteException e) {
               CrashReporter.report(e);
               result = null;
               break send;
            }

            result = Unit.INSTANCE;
         }

         return result;
      }

      /**
       * Tag 1 sends a boolean flag to the marker as an int, 1 for true and 0 for false, with
       * transaction 9. As in tag 0, a RemoteException is reported and yields null rather than
       * Unit.
       */
      case 1: {
         MarkerController controller = (MarkerController)first;
         int flagValue = ((Boolean)second).booleanValue() ? 1 : 0;
         MapMarker marker = controller.marker;
         try {
            BaseBinderProxy proxy = (MarkerDelegateProxy)marker.delegate;
            Parcel parcel = proxy.obtainParcel();
            // reading the field makes sure the parcel helper class is initialized
            int helperState = ParcelUtils.state;
            parcel.writeInt(flagValue);
            proxy.transactVoid(parcel, 9);
         } catch (RemoteException e) {
            CrashReporter.report(e);
            return null;
         }

         return Unit.INSTANCE;
      }

      /**
       * Tag 2 is a save step: it returns the marker state's current position and does not use the
       * save scope.
       */
      case 2: {
         SaveScope scope = (SaveScope)first;
         MarkerPositionState state = (MarkerPositionState)second;
         return (LatLng)state.position.getValue();
      }

      /**
       * Tag 4 writes a navigation controller's state into a Bundle. Each section is added only
       * when its source has something in it, and the result Bundle is created on first use, so a
       * controller with nothing to save yields null.
       */
      case 4: {
         SaveScope scope = (SaveScope)first;
         NavigationController controller = (NavigationController)second;
         NavigationControllerImpl impl = controller.impl;
         LinkedHashMap backStackStates = impl.backStackStates;
         EntryDeque backQueue = impl.backQueue;
         LinkedHashMap backStackMap = impl.backStackMap;
         ArrayList navigatorNames = new ArrayList();
         Bundle navigatorState = BundleUtils.bundleOf(new Pair[0]);
         Iterator navigators = CollectionsUtil.toMap(impl.navigatorProvider.navigators).entrySet().iterator();

         while(navigators.hasNext()) {
            Map.Entry entry = (Map.Entry)navigators.next();
            String name = (String)entry.getKey();
            ((DestinationNavigator)entry.getValue()).getClass();
         }

         Bundle result;
         if (!navigatorNames.isEmpty()) {
            result = BundleUtils.bundleOf(new Pair[0]);
            BundleWriters.putStringList(navigatorState, "android-support-nav:controller:navigatorState:names", navigatorNames);
            result.putBundle("android-support-nav:controller:navigatorState", navigatorState);
         } else {
            result = null;
         }

         if (!backQueue.isEmpty()) {
            // Each section repeats this create-if-null check, so any of them can be the first to
            // add to the result.
            if (result == null) {
               result = BundleUtils.bundleOf(new Pair[0]);
            }

            ArrayList entries = new ArrayList();
            Iterator iterator = backQueue.iterator();
            if (iterator.hasNext()) {
               ((BackStackEntry)iterator.next()).getClass();
               throw null;
            }

            result.putParcelableArrayList("android-support-nav:controller:backStack", entries);
         }

         if (!backStackMap.isEmpty()) {
            if (result == null) {
               result = BundleUtils.bundleOf(new Pair[0]);
            }

            // Destination ids and back-stack ids are kept as two parallel lists in map iteration
            // order, so index i of the int array matches index i of the id list. For example, a
            // map {3→"a", 7→null} gives [3, 7] and ["a", ""].
            int[] destinationIds = new int[backStackMap.size()];
            ArrayList ids = new ArrayList();
            int index = 0;
            Iterator mapEntries = backStackMap.entrySet().iterator();

            while(mapEntries.hasNext()) {
               Map.Entry entry = (Map.Entry)mapEntries.next();
               int destinationId = ((Number)entry.getKey()).intValue();
               String id = (String)entry.getValue();
               int next = index + 1;
               destinationIds[index] = destinationId;
               // A null id becomes the empty string, so the string list keeps the same length as
               // the id array.
               if (id == null) {
                  id = "";
               }

               ids.add(id);
               index = next;
            }

            result.putIntArray("android-support-nav:controller:backStackDestIds", destinationIds);
            BundleWriters.putStringList(result, "android-support-nav:controller:backStackIds", ids);
         }

         // Each saved back-stack name is listed under backStackStates, and its entries are stored
         // under that key plus ":" plus the name. A reader can therefore take the names first and
         // then fetch each list by name.
         if (!backStackStates.isEmpty()) {
            if (result == null) {
               result = BundleUtils.bundleOf(new Pair[0]);
            }

            ArrayList keys = new ArrayList();
            Iterator stateEntries = backStackStates.entrySet().iterator();

            while(true) {
               if (!stateEntries.hasNext()) {
                  BundleWriters.putStringList(result, "android-support-nav:controller:backStackStates", keys);
                  break;
               }

               Map.Entry entry = (Map.Entry)stateEntries.next();
               String key = (String)entry.getKey();
               EntryDeque states = (EntryDeque)entry.getValue();
               keys.add(key);
               ArrayList stateBundles = new ArrayList();
               Iterator stateIterator = states.iterator();

               while(stateIterator.hasNext()) {
                  BackStackEntryState entryState = (BackStackEntryState)stateIterator.next();
                  EntryStateRecord record = entryState.state;
                  // Each entry state becomes a Bundle holding its id, destination id, args and
                  // saved state. Missing args are stored as an empty Bundle, while the saved state
                  // is put as it is, even when null.
                  Bundle entryBundle = BundleUtils.bundleOf(new Pair[0]);
                  entryBundle.putString("nav-entry-state:id", (String)record.id);
                  entryBundle.putInt("nav-entry-state:destination-id", record.destinationId);
                  Bundle args = (Bundle)record.args;
                  if (args == null) {
                     args = BundleUtils.bundleOf(new Pair[0]);
                  }

                  entryBundle.putBundle("nav-entry-state:args", args);
                  entryBundle.putBundle("nav-entry-state:saved-state", (Bundle)record.savedState);
                  stateBundles.add(entryBundle);
               }

               result.putParcelableArrayList("android-support-nav:controller:backStackStates:" + key, stateBundles);
            }
         }

         // The deep-link flag is written only when it is true, so a false flag adds nothing and
         // can leave the result null.
         if (controller.deepLinkHandled) {
            if (result == null) {
               result = BundleUtils.bundleOf(new Pair[0]);
            }

            result.putBoolean("android-support-nav:controller:deepLinkHandled", controller.deepLinkHandled);
         }

         return result;
      }

// unknown: tags 8, 9, 10, 11 of FactoryDispatcher.java moved here verbatim: nothing constructs FactoryDispatcher with kinds 8-11 (constructed: 5, 12-16, and di's Definitions 14, 15, 17-19, 21); each forwards an index to an item provider's keyFor/contentTypeFor/spanFor/itemFor (compose-foundation lazy layout item provider)
      case 8:
         /**
          * Tags 8 to 11 treat first as an item provider and second as a boxed Integer index. They
          * return that index's key, content type, span or item respectively.
          */
         return ((ItemProvider)first).keyFor((Integer)second);

      case 9:
         return ((ItemProvider)first).contentTypeFor((Integer)second);

      case 10:
         return ((ItemProvider)first).spanFor((Integer)second);

      case 11:
         return ((ItemProvider)first).itemFor((Integer)second);

// finishA: imports of FactoryDispatcher.java that only its moved branches used (maps model, chat SDK):
import com.google.android.gms.maps.model.LatLng;

// finishA: cases 24 and 27 moved here verbatim: nothing constructs FactoryDispatcher with 24 or 27 (built: 5, 12-19, 21; di.DefinitionFactory serves its 24 and 27 itself); they need ScopedFactories and IndexedCallback, which exist nowhere.
      case 24:
         /**
          * Tag 24 passes the dependency scope and parameters straight to the scoped factories'
          * create and returns whatever it builds.
          */
         return ScopedFactories.create((DependencyScope)first, (ParametersHolder)second);
      case 27: {
         DependencyScope scope = (DependencyScope)first;
         ParametersHolder params = (ParametersHolder)second;
         // Tag 27 builds a context store from the scope's Android context and an indexed callback
         // of kind 7. The parameters holder is cast but not used.
         return new ContextStore(AndroidContexts.androidContext(scope), new IndexedCallback(7));
      }
