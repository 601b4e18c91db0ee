package com.landanex.aimi.shared.mvpframe;

/**
 * Marker for the models of the contracts; a model only builds the requests.
 */
public interface BaseModel {
}
