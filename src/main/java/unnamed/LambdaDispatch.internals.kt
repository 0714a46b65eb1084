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

