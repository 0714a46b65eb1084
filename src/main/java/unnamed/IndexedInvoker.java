/*
 * Function that takes a SelectionState, keeps the low 32 bits of its packed selection value and
 * maps that offset through an OffsetMapper. It hands the mapped result to a stored callback and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IndexedInvoker implements Function1 {
    public final int kind;
    public final Function1 callback;
    public final OffsetMapper mapper;

    public IndexedInvoker(Function1 function1, OffsetMapper offsetMapper, int i) {
        this.kind = i;
        this.callback = function1;
        this.mapper = offsetMapper;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        OffsetMapper offsetMapper = this.mapper;
        Function1 function1 = this.callback;
        SelectionState selectionState = (SelectionState) obj;
        switch (i) {
            case 0:
                // Every kind runs this same path; masking with 0xffffffffL keeps the lower half,
                // so a packed value of 0x0000000500000003 yields offset 3.
                function1.invoke(offsetMapper.transform((int) (selectionState.getSelection() & 0xffffffffL)));
                return Unit.INSTANCE;
            default:
                function1.invoke(offsetMapper.transform((int) (selectionState.getSelection() & 0xffffffffL)));
                return Unit.INSTANCE;
        }
    }
}
