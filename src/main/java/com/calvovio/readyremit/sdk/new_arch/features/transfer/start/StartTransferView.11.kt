package com.calvovio.readyremit.sdk.new_arch.features.transfer.start
