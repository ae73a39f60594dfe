package core.mobile.recommendation.converter
