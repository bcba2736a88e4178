/*
 * A Bindable data-binding model that exposes a transaction header's title.
 */
package com.ralmetra.android.ui.transactions

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

class TransactionHeaderViewModel(@get:Bindable val title: String) : BaseObservable()
