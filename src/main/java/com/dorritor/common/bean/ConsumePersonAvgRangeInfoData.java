package com.dorritor.common.bean;

import com.dorritor.common.db.bean.PersonAvgRangeConsumesData;
import java.util.List;

/** The per-guest spending ranges of the base data. */
public class ConsumePersonAvgRangeInfoData {

    public List<PersonAvgRangeConsumesData> PersonAvgRangeConsumes;

    /**
     * Returns the list itself, not a copy, and null until set.
     */
    public List<PersonAvgRangeConsumesData> getPersonAvgRangeConsumes() {
        return PersonAvgRangeConsumes;
    }

    public void setPersonAvgRangeConsumes(List<PersonAvgRangeConsumesData> personAvgRangeConsumes) {
        this.PersonAvgRangeConsumes = personAvgRangeConsumes;
    }
}
