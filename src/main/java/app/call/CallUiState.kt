package app.call

/**
 * The call screen's state as the state mappers copy it (ValueMapper kinds 0-3, ResultMapper kind 0)
 * and SuspendTask resets it (CallUiState(), copy(error = ..., isFinished = true)). Seven values in
 * the order of the decompiled copy$default masks; the decompiled calls leave out the first, which
 * every mapper keeps. Only error and isFinished are named by a caller; the other names say what the
 * position holds as far as the callers show it.
 */
data class CallUiState(
    /** Position 0: kept by every mapper (the status SuspendTask builds the state with). */
    @JvmField val status: Any? = null,
    /** Position 1: set by ValueMapper kinds 2 (true) and 3 (false) while a step runs. */
    @JvmField val isBusy: Boolean = false,
    /** Position 2: the flag ResultMapper kind 0 sets from its enabled argument. */
    @JvmField val isEnabled: Boolean = false,
    /** Position 3: kept by every mapper. */
    @JvmField val message: Any? = null,
    /** Position 4: kept by every mapper; SuspendTask sets it on an unexpected failure. */
    @JvmField val error: Any? = null,
    /** Position 5: set by ValueMapper kinds 0, 1 and 3 when the step is over. */
    @JvmField val isFinished: Boolean = false,
    /** Position 6: kept by every mapper. */
    @JvmField val result: Any? = null,
) {
    companion object {
        /**
         * copy as the decompiled Java calls it: the positions 1 to 6 (position 0 is always kept),
         * then the mask of defaulted arguments, where bit n stands for position n and a set bit
         * keeps the current value.
         */
        @JvmStatic
        fun `copy$default`(
            state: CallUiState,
            isBusy: Boolean,
            isEnabled: Boolean,
            message: Any?,
            error: Any?,
            isFinished: Boolean,
            result: Any?,
            mask: Int,
        ): CallUiState = CallUiState(
            state.status,
            if (mask and 2 != 0) state.isBusy else isBusy,
            if (mask and 4 != 0) state.isEnabled else isEnabled,
            if (mask and 8 != 0) state.message else message,
            if (mask and 16 != 0) state.error else error,
            if (mask and 32 != 0) state.isFinished else isFinished,
            if (mask and 64 != 0) state.result else result,
        )
    }
}
