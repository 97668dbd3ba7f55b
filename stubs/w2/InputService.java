// Stand-in for Compose's TextInputService under the renamed name w2.InputService.
package w2;

public interface InputService {
}
