package com.calvovio.readyremit.sdk.new_arch.features.transfer.start

import com.calvovio.readyremit.sdk.core.domain.model.QuoteByMethodBo
import java.util.Comparator

// Orders quotes without an error before quotes with an error.
class QuoteErrorComparator<T> : Comparator<QuoteByMethodBo> {
    /**
     * false sorts before true, so error-free quotes come first; a stable sort keeps their relative
     * order.
     */
    override fun compare(paymentMethod1: QuoteByMethodBo, paymentMethod2: QuoteByMethodBo) =
        compareValues(paymentMethod1.error != null, paymentMethod2.error != null)
}
