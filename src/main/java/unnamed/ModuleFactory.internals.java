// Branches of ModuleFactory.java moved verbatim, kept out of the build (copies of library/SDK internals or code nothing in the program calls).

// unknown: tags 0, 1, 7, 8, 9, 18, 19, 20, 21, 22, 25 of ModuleFactory.java moved here verbatim: nothing constructs ModuleFactory/FactoryArgs with these kinds (AnalyticsModules builds 2, 3, 6; FactoryArgs 2-6 and 10-17); state savers (0, 1, 22), serializer-module registrations (7, 8), restart of ScreenComposables.render (exists nowhere, 9), lazy-layout item provider lookups (18-21), coroutine-context record (25)
            case 0:
                /**
                 * Tag 0 saves a PositionedFlag as a two-element list. The first element is a new
                 * Position built from its position and the second is its flag; for example,
                 * position 3 with flag true gives [Position(3), true]. The save scope is never
                 * read.
                 */
                StateSaveScope saveScope = (StateSaveScope) obj;
                Object[] items = new Object[2];
                PositionedFlag positionedFlag = (PositionedFlag) obj2;
                items[0] = new Position(positionedFlag.position);
                StateSaver defaultSaver = StateSavers.DEFAULT;
                items[1] = positionedFlag.flag;
                return ArrayListFactory.ofArray(items);

            case 1:
                StateSaveScope saveScope2 = (StateSaveScope) obj;
                /**
                 * Tag 1 saves only the holder's int value.
                 */
                return ((IntHolder) obj2).value.getIntValue();

            case 7:
                /**
                 * Tags 7 and 8 resolve the argument list against SerializerModules.DEFAULT in the
                 * same way. They differ in the ArgumentLambda kind (5 or 6) and in how the result
                 * is returned.
                 */
                ClassReferenceFactory tuple = (ClassReferenceFactory) obj;
                List args = (List) obj2;
                tuple.getClass();
                args.getClass();
                ArrayList copy = UriHandler.resolveArguments(SerializerModules.DEFAULT, args, true);
                copy.getClass();
                return UriHandler.resolveForClass(tuple, copy, new ArgumentLambda(5, args));

            case 8:
                ClassReferenceFactory tuple2 = (ClassReferenceFactory) obj;
                List args2 = (List) obj2;
                tuple2.getClass();
                args2.getClass();
                ArrayList copy2 = UriHandler.resolveArguments(SerializerModules.DEFAULT, args2, true);
                copy2.getClass();
                TypeSerializer value = UriHandler.resolveForClass(tuple2, copy2, new ArgumentLambda(6, args2));
                /**
                 * Tag 8 passes a resolved serializer through toNullable and returns null when
                 * nothing was resolved.
                 */
                if (value != null) {
                    return MapsModuleLoader.toNullable(value);
                }
                return null;

            case 9:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ScreenComposables.render(MapsModuleLoader.adjustFlags(1), composer);
                return Unit.INSTANCE;

            case 18:
                /**
                 * Tags 18 to 21 each ask the IndexedProvider for one aspect of the item at the
                 * given index: content, key, type or span.
                 */
                p0 = ((IndexedProvider) obj).contentFor((Integer) obj2);
                return p0;

            case 19:
                p0 = ((IndexedProvider) obj).keyFor((Integer) obj2);
                return p0;

            case 20:
                p0 = ((IndexedProvider) obj).typeFor((Integer) obj2);
                return p0;

            case 21:
                p0 = ((IndexedProvider) obj).spanFor((Integer) obj2);
                return p0;

            case 22:
                StateSaveScope saveScope3 = (StateSaveScope) obj;
                ImageLoader imageLoader = (ImageLoader) obj2;
                Object currentValue = imageLoader.state.getCurrent();
                /**
                 * z is set only when the source is ImageSource.Vertical. The saved pair is the
                 * loader's current state and that flag.
                 */
                if (((ImageSource) imageLoader.sourceState.getValue()) == ImageSource.Vertical) {
                    z = true;
                }
                return ArrayListFactory.ofPair(currentValue, z);

            case 25:
                ContextStateRecord record = (ContextStateRecord) obj;
                CoroutineContext.Element element3 = (CoroutineContext.Element) obj2;
                /**
                 * Tag 25 records only TokenContextElement entries; any other element leaves the
                 * record as it is. The value goes into values[index] and the element into
                 * elements[index], then index advances, which keeps the two arrays aligned. For
                 * example, at index 2 slot 2 of each array is filled and index becomes 3.
                 */
                if (element3 instanceof TokenContextElement) {
                    TokenContextElement tokenContextElement2 = (TokenContextElement) element3;
                    CoroutineContext coroutineContext = record.context;
                    Object value2 = tokenContextElement2.getValue();
                    Object[] values = record.values;
                    int i = record.index;
                    values[i] = value2;
                    TokenContextElement[] elements = record.elements;
                    record.index = i + 1;
                    elements[i] = tokenContextElement2;
                }
                return record;
