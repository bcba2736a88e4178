/*
 * Tells whether recipient data is being created or updated. The view state defaults to CREATE.
 */
package com.calvovio.readyremit.sdk.new_arch.features.recipients.create

enum class RecipientDataAction {
    UPDATE,
    CREATE
}
