package com.eltelix.tykywebhall.baidu_face;

/**
 * How well a photo matches the registered person of a name and id number, from 0 to 1.
 */
public class LivenessVsIdcardResult {

    private double score;

    public double getScore() {
        return score;
    }
}
