/*
 * Wraps the list of AppealAnswer and makes deep copies of it: clone gives the copy a new ArrayList
 * filled with a clone of each answer.
 */
package com.app.pinealgland.data.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * The Q&A categories of one top category, with the listener's values.
 */
public class AppealAnswerEntity implements Cloneable {
    private List<AppealAnswer> appealAnswer;

    public List<AppealAnswer> getAppealAnswer() {
        return appealAnswer;
    }

    public void setAppealAnswer(List<AppealAnswer> appealAnswer) {
        this.appealAnswer = appealAnswer;
    }

    /** A copy whose answers are copies too, so edits to this list's answers do not reach it. */
    @Override
    public Object clone() throws CloneNotSupportedException {
        AppealAnswerEntity copy = (AppealAnswerEntity) super.clone();
        if (appealAnswer != null) {
            // super.clone copies only the list reference, so a new list is needed. A null list
            // stays null, and every element must be non-null, because each one is cloned.
            copy.appealAnswer = new ArrayList<>();
            for (AppealAnswer answer : appealAnswer) {
                copy.appealAnswer.add(answer.clone());
            }
        }
        return copy;
    }
}
