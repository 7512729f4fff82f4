/*
 * A Runnable holding a timeMillis value, which it appends to the inherited description and passes
 * with its context and itself to l1l1III when run.
 */
package kotlinx.coroutines

import kotlin.coroutines.Continuation
import kotlinx.coroutines.internal.IliIil_2

private class Il1i11iil_2<U, T : U>(

        @JvmField val IIIIl111Il: Long,
        continuation: Continuation<U>
) : IliIil_2<T>(continuation.context, continuation), Runnable {

    override fun II11lliiIi(): String = super.II11lliiIi() + "(timeMillis=$IIIIl111Il)"

    override fun run() {
        I1l1IilI11(l1l1III(IIIIl111Il, i1IIlIiI(context), this))
    }
}
