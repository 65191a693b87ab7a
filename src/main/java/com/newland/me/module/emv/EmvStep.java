/*
 * Models EMV kernel steps as objects identified by an integer code. It offers factories for fixed
 * step sequences and a lookup of the step that follows a given one in a sequence. Each factory
 * returns a new ArrayList, so a caller can change its copy without affecting others. Equality and
 * hashing use only code, so new EmvStep(4) equals TRANS_PROCESS and nextStep matches by code.
 */
package com.newland.me.module.emv;

import java.util.ArrayList;
import java.util.List;

/**
 * EMV内核状态机
 *
 * 
 */
public class EmvStep {
    /**
     * These fields are not final, and code is public. The codes run from 0 to 8 in step order.
     */
    public static EmvStep INIT = new EmvStep(0);
    public static EmvStep APP_SELECT = new EmvStep(1);
    public static EmvStep TRANSFER_CONFIRM = new EmvStep(2);
    public static EmvStep CARD_PROCESS = new EmvStep(3);
    public static EmvStep TRANS_PROCESS = new EmvStep(4);
    public static EmvStep EXTRA_CONFIRM = new EmvStep(5);
    public static EmvStep ONLINE = new EmvStep(6);
    public static EmvStep SECOND_ISSUANCE = new EmvStep(7);
    public static EmvStep FINISHED = new EmvStep(8);
    public int code;


    public EmvStep(int code) {
        this.code = code;
    }

    /**
     * EMV状态机默认状态: [0,1,2,4]
     */
    public static List<EmvStep> defaultSteps() {
        List<EmvStep> steps = new ArrayList<EmvStep>();
        steps.add(INIT);
        steps.add(APP_SELECT);
        steps.add(TRANSFER_CONFIRM);
        steps.add(TRANS_PROCESS);
        return steps;
    }

    /**
     * EMV状态机部分执行状态：[0,1,4]
     */
    public static List<EmvStep> rfSteps(){
        List<EmvStep> steps = new ArrayList<EmvStep>();
        steps.add(INIT);
        steps.add(APP_SELECT);
        steps.add(TRANS_PROCESS);
        return steps;
    }

    /**
     * EMV状态机最小执行状态：[0,2]
     */
    public static List<EmvStep> transferSteps(){
        List<EmvStep> steps = new ArrayList<EmvStep>();
        steps.add(INIT);
        steps.add(TRANSFER_CONFIRM);
        return steps;
    }

    /**
     * EMV状态机：[0,8]
     */
    public static List<EmvStep> reversalSteps(){
        List<EmvStep> steps = new ArrayList<EmvStep>();
        steps.add(INIT);
        steps.add(FINISHED);
        return steps;
    }

    /** 返回列表中当前状态之后的状态，没有则返回 null */
    public EmvStep nextStep(List<EmvStep> steps) {
        // i counts elements up to and including the match, so after the loop it is the index just
        // past the match. When nothing matches, i equals steps.size().
        int i = 0;
        for (EmvStep step : steps) {
            i++;
            if (step.code == this.code) {
                break;
            }
        }
        // Example: in [0,1,2,4], TRANSFER_CONFIRM gives TRANS_PROCESS and TRANS_PROCESS gives null;
        // CARD_PROCESS is absent and also gives null. An empty list gives null.
        return (i<steps.size()) ? steps.get(i) : null;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EmvStep)) {
            return false;
        }
        // Compares only code. hashCode returns the same code, so equal steps hash alike in sets
        // and maps.
        return ((EmvStep) obj).code == this.code;
    }

    @Override
    public int hashCode() {
        return this.code;
    }
}
