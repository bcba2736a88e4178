package com.calvovio.readyremit.sdk.core.ui.components
