/*
 * Registers a visitor-appointment validator that adds no checks of its own, so every operation
 * uses inherited AbstractValidation behaviour.
 */
package com.dranonix.pangu.framework.server.service.validation.impl;

import com.dranonix.pangu.framework.server.service.validation.AbstractValidation;
import com.dranonix.pangu.framework.server.service.validation.ValidationService;

import org.springframework.stereotype.Service;

@Service
public class VisitorAppointmentValidationImpl extends AbstractValidation implements ValidationService {

}
