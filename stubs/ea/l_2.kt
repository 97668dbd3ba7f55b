// Stand-in for kotlinx.coroutines.channels.Channel (the buffered channel class) under its obfuscated
// name ea.l_2 (u = trySend, see ea.v_2). ea.ChannelHandle is one.
package ea

interface l_2 : h_2
