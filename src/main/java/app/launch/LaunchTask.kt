package app.launch

import app.call2.CallViewModel

/**
 * A suspend action of the view model that a method reference starts through
 * CallViewModel.launchAction; [caseId] selects it (4: delete the contact [argument], ActionLambda
 * case 22). The third argument is the decompiled code's continuation slot, always null here.
 */
class LaunchTask(
    private val viewModel: CallViewModel,
    private val argument: String?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val caseId: Int,
) {
    suspend fun run() {
        when (caseId) {
            4 -> viewModel.contactsRepository.deleteContact(argument!!)
            else -> throw IllegalArgumentException("LaunchTask case $caseId")
        }
    }
}
