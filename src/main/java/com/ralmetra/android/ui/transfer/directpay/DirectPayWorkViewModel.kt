/*
 * Loads the user's bank accounts and allocations, joins them by allocation id into groups for the
 * screen, and sends allocation changes back, exposing each outcome through a state flow.
 * getBankAccounts emits Loading and requests accounts. Only when the account list is non-empty
 * does it request allocations, pair each bank allocation with its account, store the pairing for
 * getOriginalApiAccountAllocations and emit it grouped. updateAllocation runs a separate Loading,
 * then Success or ErrorMessage path, and marks the session to refresh bank data on success. Both
 * flows start at null, so observers see no state until a call is made.
 */
package com.ralmetra.android.ui.transfer.directpay

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralmetra.android.managers.ApiManager
import com.ralmetra.android.managers.SessionManager
import com.ralmetra.android.models.AccountAllocation
import com.ralmetra.android.models.AccountAllocationGroups
import com.ralmetra.android.models.AccountAllocations
import com.ralmetra.android.network.models.UpdateAllocationsRequest
import com.ralmetra.android.utilities.handleErrorResponse
import com.ralmetra.android.utilities.parseErrorMessage
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class DirectPayWorkViewModel(
    private val apiManager: ApiManager,
    private val sessionManager: SessionManager
) : ViewModel() {

    /**
     * Holds the paired allocations from the latest successful fetch. It is null until then, and a
     * later empty result, error or exception does not clear it.
     */
    private var originalAccountAllocation: AccountAllocations? = null

    /**
     * Null means no fetch has started. Being a StateFlow, it keeps only the latest state and skips
     * a value equal to the current one, so the same ErrorMessage text twice in a row reaches
     * collectors once.
     */
    private val _accountAllocationGroups =
        MutableStateFlow<AllocationGroupState?>(value = null)
    val accountAllocationGroups = _accountAllocationGroups.asStateFlow()

    sealed class AllocationGroupState {
        object Loading : AllocationGroupState()
        data class AllocationGroupFetched(val accountAllocationGroups: AccountAllocationGroups) :
            AllocationGroupState()

        data class ErrorMessage(val message: String? = null) : AllocationGroupState()
        // Emitted only when the allocations request succeeds but its body is null.
        object NoAllocationFound : AllocationGroupState()
        // Emitted when the accounts body is null or an empty list, in which case allocations are
        // never requested.
        object NoBankAccountFound : AllocationGroupState()
    }

    /**
     * Returns null before the first successful fetch.
     */
    fun getOriginalApiAccountAllocations(): AccountAllocations? = originalAccountAllocation

    fun getBankAccounts() {
        // Because of collectLatest, a new accounts emission cancels the allocations handling still
        // running for the previous one.
        viewModelScope.launch {
            // A request or parse failure inside this block reaches the log below instead of
            // crashing the app.
            try {
                // Set the initial state to loading
                _accountAllocationGroups.emit(AllocationGroupState.Loading)

                // Step 1: Fetch bank accounts using collectLatest
                apiManager.getBankAccountsCoroutines().collectLatest { bankAccountsResponse ->
                    if (bankAccountsResponse.isSuccessful) {
                        val bankAccounts = bankAccountsResponse.body()

                        if (bankAccounts.isNullOrEmpty()) {
                            // No bank accounts found
                            _accountAllocationGroups.emit(AllocationGroupState.NoBankAccountFound)
                            // Leaves only this lambda invocation, so the accounts flow keeps being
                            // collected.
                            return@collectLatest
                        }

                        // Step 2: Fetch allocations using collectLatest
                        apiManager.getAllocationsCoroutines()
                            .collectLatest { allocationsResponse ->
                                if (allocationsResponse.isSuccessful) {
                                    val accountAllocations = allocationsResponse.body()
                                    // A null body is treated as having no allocations, not as an
                                    // error.
                                    if (accountAllocations != null) {
                                        // Map bank accounts to allocation IDs for quick lookup
                                        val bankAccountMap = bankAccounts.associateBy {
                                            // associateBy keeps the last account for a repeated
                                            // id: accounts A and B both with allocationId 5 give
                                            // the map 5 to B. Bank allocations with no matching id
                                            // are dropped by mapNotNull, so allocations 1, 2 and 3
                                            // against accounts with ids 1 and 3 yield two pairs.
                                            it.allocationId
                                        }

                                        // Process bank allocations
                                        val bankAllocations = accountAllocations.bankAllocations
                                            .mapNotNull { allocation ->
                                                //match allocation with bank account based on allocation Id
                                                bankAccountMap[allocation.id]?.let { bankAccount ->
                                                    AccountAllocation(
                                                        allocation = allocation,
                                                        account = bankAccount
                                                    )
                                                }
                                            }

                                        // Stored before the fetched state is emitted, so a
                                        // collector reacting to AllocationGroupFetched can already
                                        // read it. The emitted value is built from a second object
                                        // with the same contents.
                                        originalAccountAllocation = AccountAllocations(
                                            cardAllocation = accountAllocations.cardAllocation,
                                            bankAllocations = bankAllocations
                                        )

                                        // Prepare allocations with card allocation
                                        val updatedAccountAllocations = AccountAllocations(
                                            cardAllocation = accountAllocations.cardAllocation,
                                            bankAllocations = bankAllocations
                                        )

                                        // Emit the result allocation group
                                        _accountAllocationGroups.emit(
                                            AllocationGroupState.AllocationGroupFetched(
                                                accountAllocationGroups = AccountAllocationGroups.from(
                                                    updatedAccountAllocations
                                                )
                                            )
                                        )
                                    } else {
                                        // No allocations found
                                        _accountAllocationGroups.emit(AllocationGroupState.NoAllocationFound)
                                    }
                                } else {
                                    // Handle allocations error
                                    val errorMessage =
                                        handleErrorResponse(allocationsResponse)
                                    // The allocations failure is reported through
                                    // handleErrorResponse, the same helper the accounts failure
                                    // uses.
                                    _accountAllocationGroups.emit(
                                        AllocationGroupState.ErrorMessage(
                                            errorMessage
                                        )
                                    )
                                }
                            }
                    } else {
                        // Handle bank accounts error
                        val errorMessage = handleErrorResponse(bankAccountsResponse)
                        _accountAllocationGroups.emit(
                            AllocationGroupState.ErrorMessage(errorMessage)
                        )
                    }
                }
            } catch (e: Exception) {
                // Failed responses arrive as ErrorMessage states instead.
                Log.e("errorTag", "Error occurred during direct pay fetch banks $e")
            }
        }
    }

    /**
     * Lifecycle of one updateAllocation call: Loading first, then Success or ErrorMessage.
     */
    sealed class UpdateAllocationState {
        object Loading : UpdateAllocationState()
        object Success : UpdateAllocationState()
        data class ErrorMessage(val message: String? = null) : UpdateAllocationState()
    }

    private val _allocationUpdateStatus =
        MutableStateFlow<UpdateAllocationState?>(value = null)
    val allocationUpdateStatus = _allocationUpdateStatus.asStateFlow()

    /**
     * Each call launches its own coroutine, and an earlier update is not cancelled by a later one.
     */
    fun updateAllocation(allocations: UpdateAllocationsRequest) {
        viewModelScope.launch {
            try {
                _allocationUpdateStatus.emit(UpdateAllocationState.Loading)

                apiManager.updateAllocationsCoroutinesCoroutines(body = allocations)
                    .collectLatest { response ->
                        if (response.isSuccessful) {
                            // Set before Success is emitted, so code reacting to Success already
                            // sees the refresh flag as true.
                            sessionManager.shouldRefreshBank = true
                            _allocationUpdateStatus.emit(UpdateAllocationState.Success)
                        } else {
                            // The message comes from parseErrorMessage, not the
                            // handleErrorResponse used by the fetch path.
                            val errorMessage = parseErrorMessage(response)
                            _allocationUpdateStatus.emit(
                                UpdateAllocationState.ErrorMessage(
                                    errorMessage
                                )
                            )
                        }
                    }
            } catch (e: Exception) {
                // After an exception only a log line is written, and allocationUpdateStatus keeps
                // its last value, which can be Loading.
                Log.e("errorTag", "Error occurred during updateAllocation $e")
            }
        }
    }
}
