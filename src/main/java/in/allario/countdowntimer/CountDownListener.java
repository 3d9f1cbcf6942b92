package in.allario.countdowntimer;

/**
 * 计时器监听器
 */
public interface CountDownListener {
    /**
     * 每次计时
     *
     * @param remainingMillis 剩余时长(毫秒)
     */
    void onTick(long remainingMillis);

    /**
     * 计时完成
     */
    void onFinish();

    /**
     * 取消计时
     */
    void onCancel();
}
