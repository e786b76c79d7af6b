/*
 * Returns duration minus the resume position, so 1200 minus 300 gives 900.
 */
package app.clicks;

import com.welririo.flix.data.model.media.Resume;

public final class ResumeUtils {
    public static int remainingTime(Resume resume, int duration){
        return duration - resume.getPosition();
    }
}
