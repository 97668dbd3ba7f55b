// Stand-in for kotlinx.coroutines.Job under the obfuscated name ca.f0_2, the receiver that
// ca.b0_2.k (cancelAndJoin) takes in app/draw/SuspendBody.kt. JobHandle is one.
package ca

import kotlinx.coroutines.Job

interface f0_2 : Job
