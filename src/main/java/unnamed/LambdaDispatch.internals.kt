// Branches of LambdaDispatch.kt (tags 2, 3) that copy library/SDK internals (maps-compose); moved verbatim, kept out of the build, the real libraries run instead.
            // Kinds 2 and 3 differ only in the code passed to send: 11 here, 9 in kind 3.
            2 -> {
                val scrollManager = p1 as ShapeNode
                val scrollValue = (p2 as PackedColor).value
                val handler = scrollManager.shape
                val nativeFloat = ColorConversions.toArgb(scrollValue)
                return try {
                    val proxy = handler.binder as ShapeProxy
                    val pb = proxy.newParcel()
                    pb.writeInt(nativeFloat)
                    proxy.send(pb, 11)
                    Unit
                } catch (e: RemoteException) {
                    Failures.raiseRemote(e)
                    null
                }
            }


            3 -> {
                val scrollManager = p1 as ShapeNode
                val scrollValue = (p2 as PackedColor).value
                val handler = scrollManager.shape
                val nativeFloat = ColorConversions.toArgb(scrollValue)
                return try {
                    val proxy = handler.binder as ShapeProxy
                    val pb = proxy.newParcel()
                    pb.writeInt(nativeFloat)
                    proxy.send(pb, 9)
                    Unit
                } catch (e: RemoteException) {
                    Failures.raiseRemote(e)
                    null
                }
            }


// unknown: tags 0, 1, 10, 12, 13, 14, 15, 16 of LambdaDispatch.kt moved here verbatim: nothing outside LambdaDispatch constructs these kinds: only its companion's shared instances (FirstMapGetter, SecondMapGetter, ContentBoxTen, FieldAssignerTwelve..Sixteen) do, and nothing reads those; 12-15 are node property setters (density, layout link attach, config, owner update), 16 a packed-colour to ARGB conversion, 10 a default separator, 0/1 lookup-table gets
            0 -> return (p1 as LookupTables).firstMap.get(p2 as LookupKey)

            1 -> return (p1 as LookupTables).secondMap.get(p2 as LookupKey)

            10 -> {
                val composer = p1 as Composer
                val flags = (p2 as Number).toInt()
                if (composer.shouldRun(flags and 1, (flags and 3) != 2)) {
                    // Kind 10 emits a separator with all-default arguments.
                    SeparatorViews.separator(
                        null,
                        0f,
                        0L,
                        composer,
                        0,
                        7,
                    )
                } else {
                    composer.skipRest()
                }
                return Unit
            }

            12 -> {
                val monitor = p1 as FieldState
                monitor.density = p2 as Density
                return Unit
            }

            13 -> {
                val monitor = p1 as FieldState
                val coordinates = p2 as FieldLink
                // The link changes only when a different one arrives. The old link is detached
                // before the new one is attached to the owner, so the owner is never attached to
                // two links.
                if (coordinates != monitor.link) {
                    monitor.link.attach(null)
                    monitor.link = coordinates
                    coordinates.attach(monitor.owner)
                }
                return Unit
            }

            14 -> {
                val monitor = p1 as FieldState
                monitor.config = p2 as FieldConfig
                return Unit
            }

            15 -> {
                val monitor = p1 as FieldState
                val callback = p2 as String
                monitor.owner.update(callback)
                return Unit
            }

            16 -> {
                val packed = (p2 as PackedColor).value
                // A packed value of 16 yields false. Every other value is converted to an ARGB
                // int.
                return if (packed == 16L) false else ColorConversions.toArgb(packed)
            }
