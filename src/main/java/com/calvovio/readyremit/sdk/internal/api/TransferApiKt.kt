package com.calvovio.readyremit.sdk.internal.api
