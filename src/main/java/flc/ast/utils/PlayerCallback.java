package flc.ast.utils;

/**
 * MusicPlayer events. Play-time updates arrive on the main looper every 500 ms.
 */
public interface PlayerCallback {

    //当前播放状态改变
    void onPlayChange(boolean isPlaying);

    //当前播放的歌曲改变
    void onTrackChange(int index);

    //更新播放进度  currentTime 当前播放时长 total音频总时长
    void onUpdatePlayTime(int currentTime, int total);
}
