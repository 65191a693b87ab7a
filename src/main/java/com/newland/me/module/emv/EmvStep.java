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
     * These shared instances are public and non-final, and code is mutable; equals compares only
     * code.
     */
    public static EmvStep STEP_0 = new EmvStep(0);
    public static EmvStep STEP_1 = new EmvStep(1);
    public static EmvStep STEP_2 = new EmvStep(2);
    public static EmvStep STEP_3 = new EmvStep(3);
    public static EmvStep STEP_4 = new EmvStep(4);
    public static EmvStep STEP_5 = new EmvStep(5);
    public static EmvStep STEP_6 = new EmvStep(6);
    public static EmvStep STEP_7 = new EmvStep(7);
    public static EmvStep STEP_8 = new EmvStep(8);
    public int code;


    public EmvStep(int code) {
        this.code = code;
    }

    /**
     * EMV状态机默认状态: [0,1,2,4]
     */
    public static List<EmvStep> defaultSteps() {
        // Each call returns a new mutable list, so a caller may change it without affecting
        // others.
        List<EmvStep> steps = new ArrayList<EmvStep>();
        steps.add(STEP_0);
        steps.add(STEP_1);
        steps.add(STEP_2);
        steps.add(STEP_4);
        return steps;
    }

    /**
     * EMV状态机部分执行状态：[0,1,4]
     */
    public static List<EmvStep> partialSteps(){
        List<EmvStep> steps = new ArrayList<EmvStep>();
        steps.add(STEP_0);
        steps.add(STEP_1);
        steps.add(STEP_4);
        return steps;
    }

    /**
     * EMV状态机最小执行状态：[0,2]
     */
    public static List<EmvStep> minimalSteps(){
        List<EmvStep> steps = new ArrayList<EmvStep>();
        steps.add(STEP_0);
        steps.add(STEP_2);
        return steps;
    }

    /**
     * EMV状态机：[0,8]
     */
    public static List<EmvStep> reversalSteps(){
        List<EmvStep> steps = new ArrayList<EmvStep>();
        steps.add(STEP_0);
        steps.add(STEP_8);
        return steps;
    }

    /** 返回列表中当前状态之后的状态，没有则返回 null */
    public EmvStep next(List<EmvStep> steps) {
        // After the loop, i is one past the matching index, so steps.get(i) is the following step.
        // If the code is absent, i equals the size and null is returned.
        int i = 0;
        for (EmvStep step : steps) {
            i++;
            if (step.code == this.code) {
                break;
            }
        }
        // Example: in [0,1,2,4], STEP_2 gives STEP_4 and STEP_4 gives null; STEP_3 is absent and
        // also gives null. An empty list gives null.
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
        return ((EmvStep) obj).code == this.code;
    }

    @Override
    public int hashCode() {
        // Matches equals, which compares only code, so equal steps hash alike.
        return this.code;
    }
}
