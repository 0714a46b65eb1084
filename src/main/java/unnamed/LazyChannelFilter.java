/*
 * Filters channels through another filter created on demand. Every matches call invokes the
 * factory again and delegates to the filter it returns, so the factory runs once per channel
 * checked. Both mode values take the same path, and invoke lets the object be used as a
 * one-argument function over channels.
 */
package unnamed;

import io.getstream.chat.android.models.Channel;

import kotlin.jvm.functions.Function0;

public final class LazyChannelFilter implements ChannelFilter {
    public final Function0 factory;
    public final int mode;
    
        public LazyChannelFilter(Function0 init, int mode) {
            super();
                            this.mode = mode;
            
                                    this.factory = init;
            
        }

    
    @Override
    public final Boolean matches(final Channel c) {


        // A null channel throws here, before the factory is invoked.
        c.getClass();
        switch (this.mode) {
            case 1:


                return ((ChannelFilter)factory.invoke()).matches(c);
                    default:
                return ((ChannelFilter)factory.invoke()).matches(c);
        }
    }
        
        @Override 
        public final Object invoke(final Object o) {
                                    
                                    switch (this.mode) {
                default:
                return this.matches((Channel)o);
                case 1:
                return this.matches((Channel)o);

            } 
    }
}
