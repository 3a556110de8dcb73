package com.talsano.surveys.infrastructure.network;

import com.talsano.surveys.entities.Survey;

import java.util.List;

/** The workspace's surveys, and whether the server still waits for this app's installed event. */
public class ConfigResponse {
    public List<Survey> surveys;
    public boolean installing;
}
