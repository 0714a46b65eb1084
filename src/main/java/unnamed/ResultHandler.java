/*
 * Kotlin one-argument function that forwards its argument to a ResultSink in one of two ways,
 * chosen by kind, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.geometry.Offset;

public final class ResultHandler implements Function1 {

    public final int kind;
    public final ResultSink handler;

    public ResultHandler(ResultSink resultSink, int i) {
        this.kind = i;
        this.handler = resultSink;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 expects an Offset and passes its packed long form to onValue.
                Offset intValue = (Offset) obj;
                this.handler.onValue(intValue.packedValue);
                return Unit.INSTANCE;
            default:
                StatusHolder result = (StatusHolder) obj;
                // The status is converted and handed to onResult first, and released only after
                // onResult returns, so the handler runs while the holder is still live.
                this.handler.onResult(AbstractFilter.convert(result, false));
                result.release();
                return Unit.INSTANCE;
        }
    }
}
